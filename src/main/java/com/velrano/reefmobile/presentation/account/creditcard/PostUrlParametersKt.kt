/*
 * Builds the form body for the payment gateway post: getPostUrlParameters URL-encodes five inputs,
 * getPostData joins them into x_ pairs, and getMD5Data makes the caret-joined fingerprint string.
 */
package com.velrano.reefmobile.presentation.account.creditcard

import app.util2.MiscUtils
import encoding.Encoder

fun getPostUrlParameters(
    encoder: Encoder,
    xLogin: String,
    email: String,
    preAuthAmount: String,
    sequence: String,
    timestamp: String,
    hash: String
): PostUrlParameters {
    val xLoginEnc = MiscUtils.urlEncode(encoder, xLogin)
    val fpSequenceEnc = MiscUtils.urlEncode(encoder, sequence)
    val fpTimestampEnc = MiscUtils.urlEncode(encoder, timestamp)
    val amountEnc = MiscUtils.urlEncode(encoder, preAuthAmount)
    val emailEnc = MiscUtils.urlEncode(encoder, email)
    // The hash is passed through unchanged, unlike the five encoded values.
    return PostUrlParameters(
        xLoginEnc,
        fpSequenceEnc,
        fpTimestampEnc,
        amountEnc,
        hash,
        emailEnc
    )
}

fun getPostData(params: PostUrlParameters): ByteArray {
    val sb = StringBuilder()
    sb.append("x_login=", params.xLoginEnc)
    sb.append("&x_fp_sequence=", params.fpSequenceEnc)
    sb.append("&x_fp_timestamp=", params.fpTimestampEnc)
    sb.append("&x_amount=", params.amountEnc)
    sb.append("&x_fp_hash=", params.fpHashEnc)
    sb.append("&x_type=AUTH_TOKEN&x_show_form=PAYMENT_FORM&x_relay_response=TRUE&Client_Email=", params.emailEnc)
    // The fixed fields request an AUTH_TOKEN with the payment form and relay response, and the
    // email comes last; toByteArray uses UTF-8.
    return sb.toString().toByteArray()
}


/**
 * xLogin+"^"+fpSequence+"^"+since1970+"^"+preAuthAmount+"^"
 */
fun getMD5Data(
    xLogin: String?,
    fpSequence: String?,
    since1970: String?,
    preAuthAmount: String?
): String {
    // Example: a, 7, 1700 and 5.00 give a^7^1700^5.00^ with a trailing caret; a null value appears
    // as the text null.
    return "$xLogin^$fpSequence^$since1970^$preAuthAmount^"
}
