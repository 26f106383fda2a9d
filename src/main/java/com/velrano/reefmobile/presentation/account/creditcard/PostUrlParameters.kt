/*
 * Holds the URL-encoded form fields and the hash for the payment gateway post.
 */
package com.velrano.reefmobile.presentation.account.creditcard

class PostUrlParameters(
    val xLoginEnc: String?,
    val fpSequenceEnc: String?,
    val fpTimestampEnc: String?,
    val amountEnc: String?,
    val fpHashEnc: String?,
    val emailEnc: String?
)
