/*
 * Drives a CheckoutViewModel built from real use cases, preferences and an in-memory Room database
 * under Robolectric. No backend rule is used here. The test fills the form one piece at a time
 * (vehicle, then card, then quote id) and checks validity after each step. It then compares the
 * current choices with the saved defaults, idling the main looper so LiveData values are in place
 * before the asserts read them.
 */
package com.velrano.reefmobile.presentation.checkout

import android.os.Looper
import androidx.room.Room
import app.data.DatabaseHolder
import app.data.MerchandiseRepository
import app.data.RemoteClientHolder
import app.data.SecondaryApiHolder
import app.database.RoomTransactionRunner
import app.di2.HistoryReader
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.preferences.VehiclePreferences
import app.usecase.ConsumerUserDataUseCase
import app.usecase.PrimaryPaymentMethodUseCase
import com.google.gson.Gson
import com.velrano.database.room.ReefRoomDatabase
import com.velrano.reefmobile.data.stores.RecentLotStore
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import purchase.PurchaseMerchandiseQuote

/** Checkout of a prepaid lot: paying needs a vehicle, a card and a quote; new choices may become the defaults. */
@RunWith(RobolectricTestRunner::class)
class CheckoutViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets Room run on the test thread. JUnit builds a new instance for
     * each test, so each test gets its own database, which close shuts afterwards.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, ReefRoomDatabase::class.java).allowMainThreadQueries().build()
    private val store = AppPreferences(context, Gson(), Decryptor())
    private val headers = HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context)))

    @After
    fun close() = db.close()

    @Test
    fun payingNeedsAVehicleACardAndAQuote() {
        // Each network-facing use case wraps a holder built on the same headers; the history
        // reader goes through the in-memory database.
        val checkout = CheckoutViewModel(
            ConsumerUserDataUseCase(SecondaryApiHolder(headers)), store, VehiclePreferences(context, Gson()),
            RecentLotStore(context, Gson()), PurchaseMerchandiseQuote(MerchandiseRepository(headers)),
            PrimaryPaymentMethodUseCase(RemoteClientHolder(headers)), HistoryReader(DatabaseHolder(RoomTransactionRunner(db)))
        )
        val card = CreditCardPresentation("card-1", isPrimary = true, cardType = "Visa", maskedCardNumber = "**** 4242")
        checkout.selectedVehicle(VehiclePresentation("Civic", "ABC123", vehicleId = "v-1"))
        // Runs anything selectedVehicle queued on the main looper before the form is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // A vehicle alone fails the check: there is no card or quote yet.
        assertFalse(checkout.isCheckoutFormValid())
        checkout.selectedCreditCard(card)
        assertFalse(checkout.isCheckoutFormValid())
        // The test sets quoteId directly, as the last requirement, instead of requesting a quote.
        checkout.quoteId.value = "q-1"
        assertTrue(checkout.isCheckoutFormValid())

        // The choices match the saved defaults only when both the vehicle and the primary card do.
        store.putString("vehicle_id", "v-1")
        // The vehicle id now matches, but the primary card's id differs from the selected card-1.
        checkout.defaultCreditCard = CreditCardPresentation("card-2", isPrimary = true)
        checkout.checkDifferentThanPreviousSelections()
        shadowOf(Looper.getMainLooper()).idle()
        // assertEquals with false, rather than assertFalse, also fails if the value is still null.
        assertEquals(false, checkout.hasDefaultMethodsLive.value)
        checkout.defaultCreditCard = card
        checkout.checkDifferentThanPreviousSelections()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, checkout.hasDefaultMethodsLive.value)
    }
}
