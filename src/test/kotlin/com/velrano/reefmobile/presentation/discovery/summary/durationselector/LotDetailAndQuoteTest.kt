/*
 * Runs lot details, quoting, purchase and extension end to end against the test backend, which the
 * rule supplies to each test. The first test fetches one lot through the repository and checks its
 * mapped fields, then quotes two hours through the duration selector's view model. The second test
 * signs in with an email and adds a card and a vehicle through the Apollo client. It buys a
 * two-hour quote and asks for a one-hour extension from the stay's end. The polling helper at the
 * bottom reads results posted to live data.
 */
package com.velrano.reefmobile.presentation.discovery.summary.durationselector

import android.os.Looper
import app.data.MerchandiseRepository
import app.graphql.AddVehicleMutation
import app.graphql.CreateVehicleForUser
import app.graphql.GetUserAccountDetailsQuery
import app.model2.PurchaseMerchandiseQuoteData
import app.model2.Success
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.remote.session.SessionClient
import backend.BackendServer
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.gson.Gson
import com.velrano.reefmobile.TestBackend
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import parking.ParkingCharges
import purchase.PurchaseMerchandiseQuote
import sales.ExtensionQuoteCreator
import sales.QuoteCreator
import java.util.Calendar

/**
 * A lot's details through the repository, a two-hour quote through the duration selector's view
 * model, its purchase and an extension quote, against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class LotDetailAndQuoteTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())

    @get:Rule
    val backend = TestBackend.Running()

    @Test(timeout = 30_000)
    fun lotDetailsAndATwoHourQuote() {
        val repository = MerchandiseRepository(HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context))))
        TestBackend.signIn("3055550111", store)

        val lot = (TestBackend.answer(repository.fetchMerchandiseDetails("L-1003")) as Success).data as MerchandiseSummaryPresentation
        assertEquals(listOf("L-1003", "50 W Flagler St", "2.50/hr"), listOf(lot.id, lot.address, lot.priceLabel))
        // Latitude is a Double, so it is compared with a 1e-6 tolerance.
        assertEquals(25.7743, lot.latitude, 1e-6)
        assertEquals(false, lot.mobileParkingConfig?.gated)
        // The lot's configuration keeps what the backend sends besides the gating flag.
        assertEquals("Open air", lot.mobileParkingConfig?.amenities)
        assertEquals("00:00", lot.mobileParkingConfig?.hoursOfOperation?.monday?.single()?.from)
        // The rate package's long-term flag also survives the mapping.
        assertTrue(lot.ratePackage.longTerm)

        val viewModel = DurationSelectorViewModel(QuoteCreator(repository), ExtensionQuoteCreator(repository))
        // Only the hour is set, so the minute keeps whatever default the view model has.
        viewModel.selectedHour.value = 2
        val start = Calendar.getInstance()
        // start is cloned for the end date, so whatever getEndDateFormatted does to its Calendar
        // cannot change start.
        viewModel.createMerchandiseQuote(lot.id!!, viewModel.getStartDateFormatted(start), viewModel.getEndDateFormatted(start.clone() as Calendar))

        // Two hours at $2.50: 5.00, the 0.50 fee, 7% tax and the total.
        val quote = awaitValue { viewModel.createMerchandiseQuoteLive.value }
        assertNotNull(quote.merchandiseQuoteId)
        // Worked: 2 × 2.50 = 5.00, a 0.50 fee, and 7% of 5.00 = 0.35 (tax on the price only, not
        // on 5.50). The total is 5.00 + 0.50 + 0.35 = 5.85, and it sits in merchandiseFee.
        assertEquals(listOf(5.0, 0.5, 0.35, 5.85), listOf(quote.merchandisePriceA, quote.merchandisePriceB, quote.merchandisePriceC, quote.merchandiseFee))
    }

    @Test(timeout = 30_000)
    fun aBoughtStayExtendedByAnHour() {
        val headers = HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context)))
        // Signing in with an email lets addCard attach the card to this account.
        TestBackend.signIn("3055550112", store, "extend@example.com")
        val repository = MerchandiseRepository(headers)
        BackendServer.state().addCard("extend@example.com", "Ann Lee", "VISA", "4111111111111111", "12/49")
        // The Apollo client is built from the header provider's token to fetch the card id and
        // create the vehicle the purchase needs.
        val client = SessionClient(headers.getToken(), emptyMap()).apolloClient
        // single() fails unless the account has exactly the one card added above.
        val cardId = Rx3Apollo.from(client.query(GetUserAccountDetailsQuery())).blockingFirst().data!!.consumerUserData.cards!!.single().id
        val vehicleId = (Rx3Apollo.from(client.mutate(AddVehicleMutation("Blue", "CAR", "FL", "ABC123"))).blockingFirst()
            .data!!.createVehicleForUser.single() as CreateVehicleForUser).id
        val viewModel = DurationSelectorViewModel(QuoteCreator(repository), ExtensionQuoteCreator(repository))
        viewModel.selectedHour.value = 2
        val start = Calendar.getInstance()
        viewModel.createMerchandiseQuote("L-1003", viewModel.getStartDateFormatted(start), viewModel.getEndDateFormatted(start.clone() as Calendar))
        val quoteId = awaitValue { viewModel.createMerchandiseQuoteLive.value }.merchandiseQuoteId!!
        // PurchaseMerchandiseQuote is invoked directly with the vehicle, card and quote ids. Its
        // order id is what the extension is quoted against.
        val bought = TestBackend.answer(PurchaseMerchandiseQuote(repository)(vehicleId, cardId, quoteId))
        val orderId = ((bought as Success).data as PurchaseMerchandiseQuoteData).purchaseQuoteId!!

        // An hour more from the stay's end, against what the stay cost
        viewModel.prevTransactionSummaryFromSession = ParkingCharges(5.0, 0.5, 0.35, 5.85)
        viewModel.selectedHour.value = 1
        // The stay's end is start plus two hours, matching the bought quote.
        val end = (start.clone() as Calendar).apply { add(Calendar.HOUR_OF_DAY, 2) }
        viewModel.createExtendQuote(viewModel.getEndDateFormatted(end), orderId)
        // The live value is a pair of the extension id and its cost breakdown.
        val (extensionId, breakDown) = awaitValue { viewModel.createExtendQuoteLive.value }
        assertTrue(extensionId.isNotEmpty())
        // The value is compared exactly. It matches the first test's pattern for one hour: 2.50 +
        // 0.50 fee + 7% of 2.50 = 3.175, shown as 3.18.
        assertEquals(3.18, breakDown.totalCost!!, 0.0)
    }

    /**
     * Polls until the supplier returns a non-null value, idling the main looper so that posted
     * LiveData values land. Only the test timeout bounds the loop, and the supplier is called once
     * more to return.
     */
    private fun <T> awaitValue(value: () -> T?): T {
        while (value() == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value()!!
    }
}
