package com.velrano.reefmobile

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * A web view's shadow that keeps, in order, what the app asked it to load (robolectric.properties
 * names it): Robolectric's own keeps the last loadUrl alone and drops postUrl.
 */
@Implements(WebView::class)
class BrowsingWebView : ShadowWebView() {
    val requests = ArrayDeque<Pair<String, ByteArray?>>()

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        requests.add(url to postData)
    }

    @Implementation
    override fun loadUrl(url: String) {
        requests.add(url to null)
        super.loadUrl(url)
    }
}

/**
 * The browser's part for a web view, which under Robolectric loads nothing: sends what the app asked
 * it to load (postUrl, loadUrl) over HTTP, follows redirects, and hands each URL to the view's own
 * WebViewClient as a page load would; into the first page with a form it types [fields]
 * (`name=value&...`) and submits them. Of scripts it runs the one kind that the app loads, a
 * navigation to a text plus `encodeURIComponent(document.body.innerHTML)`.
 */
fun browse(view: WebView, fields: String) {
    val requests = Shadow.extract<BrowsingWebView>(view).requests
    // each callback's states reach the screen before the next, as on a device
    fun <T> client(call: WebViewClient.() -> T) = view.webViewClient.call().also { shadowOf(Looper.getMainLooper()).idle() }
    var page = ""
    var typed = false
    repeat(20) {
        var (url, body) = requests.removeFirstOrNull() ?: return
        if (url.startsWith("javascript:")) {
            val target = Regex("href='([^']*)'\\+encodeURIComponent\\(document\\.body\\.innerHTML\\)").find(url) ?: return@repeat
            url = target.groupValues[1] + URLEncoder.encode(page.substringAfter("<body>").substringBefore("</body>"), "UTF-8").replace("+", "%20")
            if (client { shouldOverrideUrlLoading(view, url) }) return@repeat
        }
        client { onPageStarted(view, url, null) }
        while (true) {
            client { shouldInterceptRequest(view, request(url, if (body == null) "GET" else "POST")) }
            val http = URL(url).openConnection() as HttpURLConnection
            http.instanceFollowRedirects = false
            body?.let { http.doOutput = true; http.outputStream.use { out -> out.write(it) } }
            if (http.responseCode !in 300..399) {
                page = (http.errorStream ?: http.inputStream).reader().readText()
                break
            }
            url = URL(URL(url), http.getHeaderField("Location")).toString()
            body = null
            if (client { shouldOverrideUrlLoading(view, url) }) return@repeat
        }
        client { onPageFinished(view, url) }
        val form = Regex("<form[^>]*action=\"([^\"]*)\"").find(page)
        if (form != null && !typed) {
            typed = true
            val encoded = fields.split('&').joinToString("&") { it.substringBefore('=') + "=" + URLEncoder.encode(it.substringAfter('='), "UTF-8") }
            requests.add(URL(URL(url), form.groupValues[1]).toString() to encoded.toByteArray())
        }
    }
}

private fun request(url: String, method: String) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = method
    override fun getRequestHeaders() = emptyMap<String, String>()
}
