/*
 * Web view that posts payment form data built from fields set on it, plus fingerprint values.
 * Callers first set the path, login, email, amount and encoder. postPaymentData then builds the
 * body and sends it as a POST once, guarded by a flag, and resetAndPostFingerprint clears that
 * flag to post again with the fingerprint held by ExactHashSessionData. JavaScript and DOM storage
 * are enabled at construction, and a JavaScript interface is registered under the name
 * AddCreditCard.
 */
package com.velrano.reefmobile.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import app.model.AddPaymentWebViewClient
import app.model.AddPaymentState
import app.model.InitialPaymentState
import app.model.PaymentJsInterface
import com.velrano.reefmobile.presentation.account.billing.wallet.ExactHashSessionData
import com.velrano.reefmobile.presentation.account.creditcard.getPostData
import com.velrano.reefmobile.presentation.account.creditcard.getPostUrlParameters
import kotlin.jvm.JvmOverloads
import encoding.Encoder

class AddPaymentWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    WebView(context, attrs, 0) {

    var addPaymentState = MutableLiveData<AddPaymentState>(InitialPaymentState)

    var paymentPath: String? = null
    var errorPath: String? = null
    var xLogin: String? = null
    var email: String? = null
    /**
     * Once true, further calls to postPaymentData do nothing until resetAndPostFingerprint clears
     * it.
     */
    private var postSent: Boolean = false
    var requestSigningKey: String? = null



     var preAuthAmount: String? = null
    var submittedPayment: Boolean = false
    var paymentFinalReceiptPath: String? = null
    var paymentCollectPaymentPath: String? = null



    init {
        addJavascriptInterface(
            PaymentJsInterface(this.context.applicationContext) {
                // this is the callback handler
            },
            "AddCreditCard"
        )
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }

    var encoder: Encoder? = null

    fun postPaymentData(fpSequence: String?, fpTimestamp: String?, fpHash: String?) {
        // Does nothing when paymentPath is null or empty or a post has already gone out. Otherwise
        // every value handed to the builder must be non-null, or !! throws before anything is
        // posted.
        if (!paymentPath.isNullOrEmpty() && !postSent) {
            webViewClient = AddPaymentWebViewClient()

            val webPostData = getPostData(
                getPostUrlParameters(
                    encoder!!,
                    xLogin!!,
                    email!!,
                    preAuthAmount!!,
                    fpSequence!!,
                    fpTimestamp!!,
                    fpHash!!
                )
            )
            postUrl(paymentPath!!, webPostData)

            // Set only after postUrl returns, so a throw while building the body leaves the view
            // free to try again.
            postSent = true
        }


    }

    /**
     * Clears both flags so the guard in postPaymentData lets a new post through, then posts with
     * whatever fingerprint values ExactHashSessionData currently holds.
     */
    fun resetAndPostFingerprint() {
        postSent = false
        submittedPayment = false
        val pData = ExactHashSessionData
        postPaymentData(pData.fpSequence, pData.fpTimestamp, pData.fpHash)
    }

}
