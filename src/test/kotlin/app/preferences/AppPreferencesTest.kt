/*
 * Every read or write goes through store(), which builds a fresh AppPreferences, so each check
 * reads the persisted preferences rather than one object's memory. The first test writes a token,
 * two strings, a flag and a default card, reads them back through a new instance, calls clearAll,
 * and reads them again. The second test saves a card list and lets PrimaryCardManager move the
 * primary mark.
 */
package app.preferences

import android.content.Context
import app.store.LocalStore
import com.google.gson.Gson
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What the app saves in its preferences outlives the instance and is gone after logout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppPreferencesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a new instance over the same application context, with a new Gson and
     * Decryptor.
     */
    private fun store(): LocalStore = AppPreferences(context, Gson(), Decryptor())

    @Test
    fun savedValuesOutliveTheInstanceUntilLogout() {
        store().apply {
            saveJwtToken("eyJ.token.sig")
            putString("email", "ann@example.com")
            putString("vehicle_id", "V-7")
            putBoolean("show_add_payment_screen", true)
            saveDefaultCard(CreditCardPresentation("card-1", isPrimary = true, maskedCardNumber = "**** 4242"))
        }
        val reopened = store()
        assertEquals("eyJ.token.sig", reopened.jwtToken)
        assertEquals("ann@example.com", reopened.getString("email"))
        // vehicleId returns the value saved under the vehicle_id key.
        assertEquals("V-7", reopened.vehicleId)
        assertTrue(reopened.getBoolean("show_add_payment_screen", false))
        assertEquals("card-1", reopened.defaultCard!!.creditCardId)
        // MenuHandler and MainActivity log out this way.
        reopened.clearAll()
        store().apply {
            assertNull(jwtToken)
            assertNull(getString("email"))
            // After clearAll, vehicleId reads back as an empty string, while the other values read
            // as null or false.
            assertEquals("", vehicleId)
            assertFalse(getBoolean("show_add_payment_screen", false))
            assertNull(defaultCard)
        }
    }

    @Test
    fun primaryCardIsTheOnlyPrimaryInTheStoredList() {
        val store = store()
        store.saveCardList(listOf(CreditCardPresentation("a", isPrimary = true), CreditCardPresentation("b")))
        // The stored list goes from [true, false] to [false, true], and the default card becomes
        // b.
        PrimaryCardManager(store).setPrimaryCard(CreditCardPresentation("b"))
        // A new instance reads the list, so the change was written to the preferences and not only
        // held in memory.
        assertEquals(listOf(false, true), store().cardList!!.map { it.isPrimary })
        assertEquals("b", store().defaultCard!!.creditCardId)
    }
}
