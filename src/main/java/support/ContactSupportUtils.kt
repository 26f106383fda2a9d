package support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.net.toUri

/**
 * Reaches support from the app: writes the e-mail about an issue and opens the mail app or the
 * dialer with it.
 */
class ContactSupportUtils {

    /** The mail's body: the user's details, then each piece of order data that is known, then the app information. */
    fun buildEmailBody(details: String?, receiptData: String?, totalAmount: String?, orderId: String?, accountEmail: String?, appInfo: String): String =
        buildString {
            if (!details.isNullOrBlank()) append(details.trim()).append("\n\n")
            if (!receiptData.isNullOrEmpty()) append(receiptData).append("\n")
            if (!totalAmount.isNullOrEmpty()) append("Total: $").append(totalAmount).append("\n")
            if (!orderId.isNullOrEmpty()) append("Order: ").append(orderId).append("\n")
            if (!accountEmail.isNullOrEmpty()) append("Account: ").append(accountEmail).append("\n")
            append(appInfo)
        }

    /** Opens a mail app on the message; false when none is installed. */
    fun sendEmail(context: Context, address: String, subject: String, body: String): Boolean =
        start(context, Intent(Intent.ACTION_SENDTO, "mailto:".toUri()).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        })

    /** Opens the dialer on the number (nothing is called without the user); false when there is no dialer. */
    fun callSupport(context: Context, phone: String): Boolean =
        start(context, Intent(Intent.ACTION_DIAL, "tel:$phone".toUri()))

    private fun start(context: Context, intent: Intent): Boolean =
        try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
}
