/*
 * Feeds one lot with seven identical day ranges and a two-rate plan into the expand-details view
 * model. It checks what the model derives: one entry per weekday, a single hours title, the
 * summary rate and the dropdown flag. It then taps the two expandable sections in turn. Opening
 * the hours section closes the rates section, and the icon rotations follow.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import app.data.MerchandiseRepository
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import com.google.gson.Gson
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import parking.Day
import parking.HoursOfOperation
import parking.MobileParkingConfig
import rate.Rate
import rate.RatePackage
import rate.RatePlan

/** Full lot information: hours and rates are listed, and opening one section closes the others. */
@RunWith(RobolectricTestRunner::class)
class LotExpandDetailsViewModelTest {

    @Test
    fun lotsHoursAndRatesAreListedAndOneSectionIsOpenAtATime() {
        val context = RuntimeEnvironment.getApplication()
        val store = AppPreferences(context, Gson(), Decryptor())
        val viewModel = LotExpandDetailsViewModel(MerchandiseRepository(HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context)))))
        // The same 07:00 to 23:00 range is used for all seven days. The expected title below is
        // that one range joined by " - ".
        val everyDay = listOf(Day("07:00", "23:00"))
        val lot = MerchandiseSummaryPresentation(id = "lot-1", title = "Garage A",
            mobileParkingConfig = MobileParkingConfig("EV charging", null,
                HoursOfOperation(everyDay, everyDay, everyDay, everyDay, everyDay, everyDay, everyDay), true),
            ratePackage = RatePackage("Hourly", listOf(RatePlan(arrayListOf(Rate(5.0, "1h"), Rate(12.0, "3h")))), false))

        viewModel.setMerchandiseSummaryDetail(lot)
        // The seven day entries give seven rows.
        assertEquals(7, viewModel.operationHours.size)
        assertEquals("07:00 - 23:00", viewModel.opsHoursTitle.get())
        // The expected 5.0 is the plan's first rate (the "1h" one), not the 12.0 rate.
        assertEquals(5.0, viewModel.rateSummaryAmount.get()!!, 0.0)
        assertTrue(viewModel.shouldDropdownRates.get())
        assertFalse(viewModel.showLoadingProgressBar.get())

        viewModel.onClickEvent(R.id.cl_rate_summary_expanded)
        assertTrue(viewModel.expandRateSummaryContent.get())
        // Opening the hours section while rates are open leaves only hours open, as the next two
        // checks show.
        viewModel.onClickEvent(R.id.cl_ops_hours_expanded)
        assertTrue(viewModel.expandOpsHoursContent.get())
        assertFalse(viewModel.expandRateSummaryContent.get())
        // The expected rotations are the view model's own constants, so the check follows whatever
        // values it defines.
        assertEquals(LotExpandDetailsViewModel.ROTATION_180, viewModel.rotateOpsHoursIcon.get())
        assertEquals(LotExpandDetailsViewModel.ROTATION_0, viewModel.rotateRateSummaryIcon.get())
    }
}
