package app.model

import android.content.Context
import android.webkit.JavascriptInterface
import android.widget.Toast

class PaymentJsInterface(
    val context: Context,
    val progressCallback: () -> Unit
) {
    //show toast from JS Interface
    @JavascriptInterface
    fun showToast(toast: String) {
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
    }
    //show progress dialog from JS Interface
    @JavascriptInterface
    fun showProgress() {
        progressCallback()
    }
}
