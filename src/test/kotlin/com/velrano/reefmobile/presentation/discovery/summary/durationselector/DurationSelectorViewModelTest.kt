/*
 * Checks the duration selector's validation mediator, which observes the selected hour and minute
 * and reports whether that pair may be quoted. Every emitted value is recorded, and only the last
 * one is checked after each change.
 */
package com.velrano.reefmobile.presentation.discovery.summary.durationselector

import app.data.MerchandiseRepository
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import com.google.gson.Gson
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sales.ExtensionQuoteCreator
import sales.QuoteCreator

/** The length of stay the selector lets through to a quote. */
@RunWith(RobolectricTestRunner::class)
class DurationSelectorViewModelTest {

    @Test
    fun zeroHoursAndZeroMinutesCannotBeQuoted() {
        val context = RuntimeEnvironment.getApplication()
        // Nothing is sent: the repository builds its service on the first request only.
        val repository = MerchandiseRepository(HeaderProvider(AppPreferences(context, Gson(), Decryptor()), DefaultBuildVariantConfig(RemoteConfigImpl(context))))
        val viewModel = DurationSelectorViewModel(QuoteCreator(repository), ExtensionQuoteCreator(repository))
        val valid = mutableListOf<Boolean>()
        // Observing forever keeps the mediator active, so it recomputes on each source change.
        viewModel.timePickerValidationMediator.observeForever { valid.add(it) }

        viewModel.selectedHour.value = 0
        viewModel.selectedMinute.value = 15
        // Going from 0:15 to 0:00 makes both parts zero, so the last value is false.
        viewModel.selectedMinute.value = 0

        assertEquals(false, valid.last())
        // 3:00 is valid even with zero minutes, because one non-zero part is enough.
        viewModel.selectedHour.value = 3
        assertEquals(true, valid.last())
    }
}
