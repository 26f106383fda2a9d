/*
 * Turns an AddPaymentWebView's navigation into AddPaymentState values posted to its
 * addPaymentState. Page finishes choose Receipt, Failed, a reset or Loaded by URL prefix, and
 * raise a shared pageFinished flag. shouldInterceptRequest consumes that flag under a lock to post
 * Pending once per finished page. Redirects with the override prefix are URL-decoded and
 * classified by handleResult as success, or as failure with extracted error text.
 */
package app.model

import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util2.getStringRes
import app.util2.MiscUtils
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.utils.customviews.AddPaymentWebView
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class AddPaymentWebViewClient: WebViewClient() {
    /**
     * Guarded by this instance's lock, because intercepted requests may arrive on a thread other
     * than the page callbacks.
     */
    private var pageFinished: Boolean = false
    //companion
    companion object {
        fun handleResult(webView: AddPaymentWebView, source: String?) {
            val context = webView.getContext()
            val addPaymentSuccessUrlPrefix =
                context.resources.getString(R.string.add_payment_success_url_prefix)
            if(source.isNullOrEmpty() || !source.startsWith(addPaymentSuccessUrlPrefix)) {
                var errorCode: String? = null
                if(source != null) {
                    //remove newlines from source
                    val unNewLinedSource = source.replace("\n", "")
                    //check for html code
                    val htmlDetected: Boolean = unNewLinedSource.contains("<html")
                    val headDetected: Boolean = unNewLinedSource.contains("<head")
                    val bodyDetected: Boolean = unNewLinedSource.contains("<body")
                    val divDetected: Boolean = unNewLinedSource.contains("<div")
                    // For HTML, the message is the text after the not-approved marker, or all of
                    // it if that marker is absent, cut before the record-copy marker; with markers
                    // A and B, 'xAmsgBy' becomes 'msg'.
                    if(htmlDetected || headDetected || bodyDetected || divDetected)
                        //html returned: build the error message from it
                        errorCode = unNewLinedSource.let { html ->
                            html.substringAfter(getStringRes(R.string.credit_card_error_transaction_not_approved), html)
                                .substringBefore(getStringRes(R.string.credit_card_error_record_copy))
                        }
                    else
                        errorCode = unNewLinedSource
                }
                webView.addPaymentState.postValue(AddPaymentStateFailed(errorCode))
                webView.resetAndPostFingerprint()
            } else {
                //set state to complete
                webView.addPaymentState.postValue(AddPaymentStateSuccess)
            }
        }
    }
    override fun onPageFinished(webView: WebView, url: String) {
        synchronized(this) { pageFinished = true }
        if (webView !is AddPaymentWebView) return
        with (webView) {
            // Branches are checked in order; a null path never matches, since let then yields null
            // rather than true.
            if(paymentPath?.let { url.startsWith(it) } == true) { //payment page was loaded
                addPaymentState.postValue(AddPaymentStateReceipt)
                this.settings.javaScriptEnabled = true
                this.loadUrl(context.resources.getString(R.string.add_payment_success_url))
            } else if(paymentCollectPaymentPath?.let { url.startsWith(it) } == true && webView.submittedPayment) { //api error encountered
                addPaymentState.postValue(AddPaymentStateFailed(context.resources.getString(R.string.add_credit_card_wev_view_credit_card_not_accepted)))
            } else { //url doesn't match
                // An error page resets the view without posting any state.
                if(errorPath?.let { url.startsWith(it) } == true) { //error page was loaded
                    resetAndPostFingerprint()
                } else { //regular cases
                    addPaymentState.postValue(AddPaymentStateLoaded)
                }
            }
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        with (view as AddPaymentWebView) {
            // Skipped once a payment is submitted; otherwise the flag is read and cleared
            // atomically, so at most one request per page finish posts Pending.
            val claimed = !submittedPayment && synchronized(this@AddPaymentWebViewClient) {
                pageFinished.also { pageFinished = false }
            }
            if(claimed) {
                addPaymentState.postValue(AddPaymentStatePending)
            }
            val url = request?.url?.toString()
            if(url != null && url.contains("cc_payment")) {
                addPaymentState.postValue(GetConsumer)
            }
            // Null lets the WebView load every resource itself.
            return null
        }
    }

    /**
     * Any URL with the override prefix is consumed by returning true, even when decoding fails.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        val addPaymentOverrideLoadingPrefix =
            webView.context.resources.getString(R.string.add_payment_override_loading_prefix)
        return if(url.startsWith(addPaymentOverrideLoadingPrefix)) {
            try {
                // With no encoder, source stays null and handleResult posts a failure with a null
                // error code.
                val source: String? = (webView as AddPaymentWebView).encoder?.run {
                    URLDecoder.decode(url, "UTF-8")
                }
                handleResult(webView, source?.substring(addPaymentOverrideLoadingPrefix.length))
            } catch(e: UnsupportedEncodingException) {
                // A decoding failure is only logged; no state is posted.
                Log.e(MiscUtils.getSimpleClassName(this), "Failed to decode source", e)
            }
            true
        } else false
    }
}
