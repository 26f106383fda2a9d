/*
 * Feeds result URLs to AddPaymentWebViewClient.shouldOverrideUrlLoading and reads the state
 * published by an AddPaymentWebView. An approved result gives the success state. A URL-encoded
 * decline page gives a failure state carrying the reason cut out of the page text.
 */
package app.model

import android.os.Looper
import com.velrano.reefmobile.utils.customviews.AddPaymentWebView
import encoding.DefaultEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The card form's result page, read back through the form's override URL. */
@RunWith(RobolectricTestRunner::class)
class AddPaymentWebViewClientTest {

    private val webView = AddPaymentWebView(RuntimeEnvironment.getApplication(), null).apply { encoder = DefaultEncoder() }

    private fun stateAfter(url: String): AddPaymentState? {
        // The client must claim the URL by returning true. The state is read only after the main
        // looper is idled, so any work the client posted has run.
        assertTrue(AddPaymentWebViewClient().shouldOverrideUrlLoading(webView, url))
        shadowOf(Looper.getMainLooper()).idle()
        return webView.addPaymentState.value
    }

    @Test
    fun anApprovedResultAddsTheCard() {
        assertEquals(AddPaymentStateSuccess, stateAfter("reefpayment://result/APPROVED%20tok-1"))
    }

    @Test
    fun aDeclinePageGivesTheGatewaysReason() {
        val page = "<html><body>Transaction not approved: Card expired. Please retain a copy of this record</body></html>"
        // The whole HTML page travels URL-encoded in the path after the result prefix.
        val state = stateAfter("reefpayment://result/" + java.net.URLEncoder.encode(page, "UTF-8"))

        // The reason is the slice between "Transaction not approved" and "Please retain", kept
        // with its colon and surrounding spaces.
        assertEquals(AddPaymentStateFailed(": Card expired. "), state)
    }
}
