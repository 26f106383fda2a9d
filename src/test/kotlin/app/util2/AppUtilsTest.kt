/*
 * Robolectric tests for the AppUtils binding helpers and buildHighlightedText. Each test builds a
 * bare view in the application context, calls one helper, and checks the text, drawable or
 * visibility it leaves behind. Two tests touch process-wide state. The image test starts Picasso's
 * content provider by hand, and the start-time test swaps the default time zone and restores it in
 * finally.
 */
package app.util2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import org.robolectric.RuntimeEnvironment
import com.velrano.reef.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.TimeZone

/** The shared binding adapters' rules: truncated addresses, card brand marks, visibility of text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun truncatedTextKeepsThePartBeforeTheFirstCommaInNegativeMode() {
        val view = TextView(context)
        // With true, only the text before the first comma is kept; with false, the text stays
        // whole, as "Downtown" below shows.
        AppUtils.setTruncatedText(view, "200 Main St, Miami, FL", true)
        assertEquals("200 Main St", view.text.toString())
        AppUtils.setTruncatedText(view, "Downtown", false)
        assertEquals("Downtown", view.text.toString())
    }

    @Test
    fun cardBrandIconFollowsTheBrandPrefixAndFallsBackToThePlainCard() {
        val view = ImageView(context)
        AppUtils.setCardBrandIcon(view, "MASTERCARD 4444")
        // createdFromResId names the resource the drawable was loaded from: a "MASTERCARD" prefix
        // picks the Mastercard mark, and null falls back to the plain card.
        assertEquals(R.drawable.ic_mastercard, shadowOf(view.drawable).createdFromResId)
        AppUtils.setCardBrandIcon(view, null)
        assertEquals(R.drawable.ic_no_credit_card_bg, shadowOf(view.drawable).createdFromResId)
    }

    @Test
    fun blankTextHidesTheView() {
        val view = View(context)
        // A text of only spaces counts as empty and gives GONE; any other text gives VISIBLE.
        AppUtils.setVisibleIfNotEmpty(view, "  ")
        assertEquals(View.GONE, view.visibility)
        AppUtils.setVisibleIfNotEmpty(view, "0.4 mi")
        assertEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun imageLoadShowsThePlaceholderUntilTheImageArrives() {
        // Robolectric creates no provider of the manifest by itself; on a device this one runs at start.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val view = ImageView(context)
        // A fixed colour drawable, so the check below can compare it with the view's drawable.
        val placeholder = android.graphics.drawable.ColorDrawable(0xFF0B3D91.toInt())
        // No image is ever served from this address, so the drawable set straight away is still
        // the placeholder when it is checked.
        AppUtils.loadImage(view, "http://127.0.0.1:9/lot.png", placeholder)
        assertEquals(placeholder, view.drawable)
    }

    @Test
    fun highlightedTextDropsTheBarBetweenItsBoldHeadAndItsTail() {
        // The text comes from the string resource, so the expected sentence is that resource with
        // its bar removed.
        val text = buildHighlightedText(context, context.getString(R.string.scanner_error_message))
        assertEquals("No parking session found. Scan the code again or ask for help.", text.toString())
    }

    @Test
    fun openHoursHaveOneSpaceAfterTheirBoldHead() {
        val view = TextView(context)
        AppUtils.setOperationHoursText(view, "6:00 AM - 11:00 PM", false, true, true)
        assertEquals("Hours: 6:00 AM - 11:00 PM", view.text.toString())
    }

    @Test
    fun startTimeIsOnTheTwelveHourClockBesideItsMarker() {
        val zone = TimeZone.getDefault()
        // Under UTC the stored time shows as given: 13:30 becomes 01:30 PM with no offset. The
        // previous zone is restored even if the assert fails.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val view = AppCompatTextView(context)
            AppUtils.setParkingStartTime(view, "2026-12-17T13:30:00")
            assertEquals("Parking started Dec 17 01:30 PM", view.text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
