/*
 * Signs a user in at the backend replacement, buys a two-hour parking quote through the GraphQL
 * client, then reads that purchase back through ConsumerParkingUseCase in three steps: the months
 * that hold orders, the orders of one month, and the receipt of one order. Each step feeds the
 * next. The month's start and end dates pick the orders, and the order row's lotId picks the
 * receipt. The store that signIn fills gives the Apollo client its JWT and is also handed to the
 * header provider and the session repository.
 */
package app.usecase

import androidx.room.Room
import app.data.SecondaryApiHolder
import app.data.SessionRepository
import app.database.RoomTransactionRunner
import app.graphql.AddVehicleMutation
import app.graphql.CreateVehicleForUser
import app.graphql.GetUserAccountDetailsQuery
import app.graphql.PurchaseMerchandiseQuoteMutation
import app.graphql.RequestMerchandiseQuoteMutation
import app.model2.Success
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.remote.session.SessionClient
import backend.BackendServer
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.gson.Gson
import com.velrano.database.room.ReefRoomDatabase
import com.velrano.reefmobile.TestBackend
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionItemPresentation
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsItemsPresentation
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import parking.ParkingOrderReceipt
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/** Billing's months, a month's orders and an order's receipt, asked of the backend replacement after a purchase. */
@RunWith(RobolectricTestRunner::class)
class ConsumerParkingUseCaseTest {

    /**
     * The rule keeps the backend replacement running around the test, so signIn,
     * BackendServer.state() and the Apollo calls below have a server to reach.
     */
    @get:Rule
    val backend = TestBackend.Running()

    /**
     * Every call below blocks with blockingFirst; the 60-second limit turns a stalled call into a
     * failure instead of a hang.
     */
    @Test(timeout = 60_000)
    fun aPurchaseShowsInItsMonthInTheMonthsOrdersAndAsAReceipt() {
        val context = RuntimeEnvironment.getApplication()
        val store = AppPreferences(context, Gson(), Decryptor())
        val email = "billing@example.com"
        val headers = HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context)))
        TestBackend.signIn("3055550121", store, email)

        // Two hours at the Flagler Street lot, bought with a new vehicle and card.
        val client = SessionClient(store.getJwtToken(), emptyMap()).apolloClient
        // The card goes straight into the server's state, not through the app, and the account
        // query reads it back; single() fails unless the account holds exactly one card.
        BackendServer.state().addCard(email, "Ann Lee", "VISA", "4111111111111111", "12/49")
        val card = Rx3Apollo.from(client.query(GetUserAccountDetailsQuery())).blockingFirst().data!!.consumerUserData.cards!!.single()
        // single() needs exactly one created vehicle, and the cast narrows the item to the type
        // that carries its id.
        val vehicle = Rx3Apollo.from(client.mutate(AddVehicleMutation("Blue", "CAR", "FL", "ABC123"))).blockingFirst()
            .data!!.createVehicleForUser.single() as CreateVehicleForUser
        // The start is the next full hour, so the quote never lies in the past: at 14:20 it is
        // 15:00, and the end is 17:00.
        val start = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(1)
        val quote = Rx3Apollo.from(client.mutate(RequestMerchandiseQuoteMutation("L-1003", start.toString(), start.plusHours(2).toString())))
            .blockingFirst().data!!.createMerchandiseQuote
        val order = Rx3Apollo.from(client.mutate(PurchaseMerchandiseQuoteMutation(vehicle.id, card.id, quote.quoteId)))
            .blockingFirst().data!!.purchaseMerchandiseQuote

        // In memory, so nothing outlives the test; main-thread queries are allowed because the use
        // case is blocked on from the test thread.
        val database = Room.inMemoryDatabaseBuilder(context, ReefRoomDatabase::class.java).allowMainThreadQueries().build()
        val useCase = ConsumerParkingUseCase(SecondaryApiHolder(headers), SessionRepository(headers, RoomTransactionRunner(database), store))

        // The screen asks from today back; the purchase may start after midnight, so up to its day here.
        val months = (useCase.execute(start.toLocalDate().toString(), start.toLocalDate().minusYears(1).toString()).blockingFirst() as Success).data
        // Exactly one month is expected, the start's month and year, because the test account
        // holds no other purchase.
        assertEquals(listOf(TransactionItemPresentation(start.monthValue, start.year, 1)), months)

        val month = months.let { (it as List<*>).single() as TransactionItemPresentation }
        // The month entry supplies its own start and end dates, so the orders query covers exactly
        // that month.
        val orders = (useCase.getMyConsumerTransactions(month.startDate, month.endDate).blockingFirst() as Success).data as List<*>
        val row = orders.single() as TransactionsItemsPresentation
        // The row's lotId carries the order id, and the receipt is fetched with that same field
        // below.
        assertEquals(listOf(order.id, order.receiptNumber), listOf(row.lotId, row.receiptNumber))
        assertEquals("$5.85", row.getDisplayPrice())

        val receipt = (useCase.getOrder(row.lotId).blockingFirst() as Success).data as ParkingOrderReceipt
        assertEquals(listOf(order.receiptNumber, "ABC123", "5.85"), listOf(receipt.receiptNumber, receipt.vehiclePlate, receipt.total))
        // 2 * 3600_000 ms is 7,200,000 ms, the two hours between the start and the end sent with
        // the quote.
        assertEquals(2 * 3600_000L, receipt.requestedTo.time - receipt.requestedFrom.time)
        database.close()
    }
}
