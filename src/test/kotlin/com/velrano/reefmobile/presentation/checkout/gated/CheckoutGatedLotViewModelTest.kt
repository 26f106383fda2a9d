/*
 * Exercises CheckoutGatedLotViewModel against the TestBackend, which the rule runs for each test.
 * Quote requests finish off the main thread, so both network tests poll: they idle the main looper
 * and sleep until a result flag is set, and each test's timeout bounds the wait. The click test
 * needs no network. It checks that four view ids each yield their own GatedCheckoutAction, in
 * click order.
 */
package com.velrano.reefmobile.presentation.checkout.gated

import android.os.Looper
import app.data.MerchandiseRepository
import app.events.ActionEvent
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import com.google.gson.Gson
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.TestBackend
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sales.MerchandiseRepositoryHolderB

/** Paying to leave a gated lot: the bill's controls, and a bill that cannot be worked out. */
@RunWith(RobolectricTestRunner::class)
class CheckoutGatedLotViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())
    private val remoteConfig = RemoteConfigImpl(context)
    private val headers = HeaderProvider(store, DefaultBuildVariantConfig(remoteConfig))
    /**
     * The view model uses the same store that signIn is given, so only tests that sign in first
     * send the request signed in.
     */
    private val bill = CheckoutGatedLotViewModel(MerchandiseRepositoryHolderB(MerchandiseRepository(headers)), store)

    @get:Rule
    val backend = TestBackend.Running()

    @Test(timeout = 30_000)
    fun theBillForThirtyHoursIsCappedAtTheDailyRate() {
        TestBackend.signIn("3055550121", store)
        // Truncating to the hour keeps entry and exit whole hours apart: exit is exactly 30 hours
        // after entry.
        val entry = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS)
        // The later time, exit, is passed first and entry second, both as LocalDateTime.toString
        // strings, followed by the lot id.
        bill.requestMerchandiseEstimatedQuote(entry.plusHours(30).toString(), entry.toString(), "L-1003")
        // Failure also ends the loop, so a refused quote makes the !! below fail instead of
        // spinning until the timeout.
        while (bill.reqMerchandiseEstimatedQuoteLive.value == null && bill.shouldShowFailure.value != true) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A day at the lot's daily $15, and six hours more, which reach the daily cap again.
        assertEquals(30.0, bill.reqMerchandiseEstimatedQuoteLive.value!!.estimatedPriceB, 0.0)
    }

    @Test
    fun payAndExitAndTheFeeAndTaxLabelsReachTheScreen() {
        val actions = ArrayList<Any?>()
        // observeForever needs no lifecycle owner; each event's action is appended in arrival
        // order.
        bill.action.observeForever { event: ActionEvent -> actions.add(event.action) }
        // Idling after each click delivers any queued event before the next click.
        for (id in listOf(R.id.btn_exit, R.id.tv_exit_fees, R.id.tv_exit_taxes, R.id.iv_checkout_help)) {
            bill.onClickEvent(id)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The whole list is compared, so an extra, missing or reordered event fails.
        assertEquals(
            listOf(GatedCheckoutAction.CLICK_PAY_AND_EXIT, GatedCheckoutAction.CLICK_FEES, GatedCheckoutAction.CLICK_TAXES,
                GatedCheckoutAction.CLICK_HELP),
            actions
        )
    }

    @Test(timeout = 30_000)
    fun aBillTheServerDoesNotPriceShowsTheFailure() {
        // Signed out, so the backend gives no quote.
        bill.requestMerchandiseEstimatedQuote("2026-12-16T12:00:00", "2026-12-16T10:00:00Z", "L-1001")
        // Only the failure flag ends this loop; a quote arriving instead would keep it running
        // until the 30-second timeout.
        while (bill.shouldShowFailure.value != true) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // On failure the loading flag must be off, not left on.
        assertFalse(bill.pbLoading.value!!)
        assertEquals(null, bill.reqMerchandiseEstimatedQuoteLive.value)
    }
}
