/*
 * Adds a card through the add-card screen, where the web view shows the backend replacement's card
 * page, and checks the result in the stored card list and the navigation stack. One test starts
 * from the dashboard with no fingerprint login set and expects the accepted card to be polled into
 * the store and the app to return to the dashboard. The other starts from the wallet, types a
 * refused number, and expects the app's error message and, after the screen's 30-second wait, a
 * return to the wallet with no stored cards.
 */
package com.velrano.reefmobile.presentation.account.creditcard

import android.view.View
import android.widget.TextView
import app.preferences.AppPreferences
import com.google.gson.Gson
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.TestBackend
import com.velrano.reefmobile.browse
import com.velrano.reefmobile.launchApp
import com.velrano.reefmobile.navController
import com.velrano.reefmobile.screen
import com.velrano.reefmobile.presentation.account.billing.wallet.ExactHashSessionData
import com.velrano.reefmobile.presentation.account.billing.wallet.WalletFragment
import com.velrano.reefmobile.presentation.main.DashboardFragmentDirections
import com.velrano.reefmobile.settle
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A card added through the add-card screen and the gateway's hosted page (the backend replacement's card page). */
@RunWith(RobolectricTestRunner::class)
class AddCreditCardTest {

    /**
     * Both tests read cards and the email from this store, which TestBackend.signIn fills.
     */
    private val store = AppPreferences(RuntimeEnvironment.getApplication(), Gson(), Decryptor())

    @get:Rule
    val backend = TestBackend.Running()

    @Test
    fun aCardTypedIntoThePageFromTheDashboardIsPolledIntoTheConsumersCards() {
        // Built and discarded before the app launches; only its construction is needed.
        RemoteConfigImpl(RuntimeEnvironment.getApplication())
        TestBackend.signIn("3055550180", store, "card@example.com")
        store.putString("email", "card@example.com")
        // opened from the dashboard, not the wallet: no fingerprint fetched yet
        ExactHashSessionData.xLogin = null
        val main = launchApp()
        // isFromDashboard = true makes the dashboard the screen to return to once the card is
        // added.
        main.navController.navigate(DashboardFragmentDirections.actionDashboardFragmentToAddCreditCardFragment(isFromDashboard = true))
        settle()

        // The form string holds the number, expiry and CVV entered on the card page shown in the
        // web view.
        browse(main.findViewById(R.id.wv_add_payment), "number=4111111111111111&expiry=12/49&cvv=123")
        // Eight seconds give the screen time to poll until the new card appears.
        settle(8)

        // The masked number keeps the last four digits: 4111111111111111 becomes twelve asterisks
        // then 1111.
        assertEquals(listOf("VISA" to "************1111"), store.getCardList()!!.map { it.cardType to it.maskedCardNumber })
        assertEquals(R.id.dashboardFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun aRefusedNumberShowsTheAppsErrorAndTheWalletOutlastsTheScreensWait() {
        RemoteConfigImpl(RuntimeEnvironment.getApplication())
        TestBackend.signIn("3055550181", store, "refused@example.com")
        store.putString("email", "refused@example.com")
        val main = launchApp()
        main.navController.navigate(R.id.walletFragment)
        settle()
        // the wallet's spinner stops once its cards have loaded
        assertEquals(View.GONE, (main.screen as WalletFragment).viewModel.walletLoading.value)
        main.findViewById<View>(R.id.btn_add_new_card).performClick()
        // One second lets the add-card screen open and load its page.
        settle(1)

        // This number differs from the accepted one only in its last digit, and the backend
        // refuses it.
        browse(main.findViewById(R.id.wv_add_payment), "number=4111111111111112&expiry=12/49&cvv=123")
        settle(1)
        assertEquals(main.getString(R.string.general_credit_card_error), main.findViewById<TextView>(R.id.snackbar_text)?.text?.toString())
        // no card comes of it: after its 30 s the screen goes back to the wallet, which shows none
        settle(31)
        assertEquals(R.id.walletFragment, main.navController.currentDestination?.id)
        // No card list is stored at all, so the value is null rather than an empty list.
        assertEquals(null, store.getCardList())
    }
}
