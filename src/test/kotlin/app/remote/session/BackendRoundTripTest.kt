/*
 * Runs the app's SessionClient against the local test backend for each operation family. The
 * families are passwordless login, account and email, vehicles, cards, lot search and quotes,
 * purchases and session changes, order history, and error replies. The backend starts once for the
 * class and stops after it, and each test signs in with its own phone number, so accounts never
 * share state. Every request goes through call, which enqueues the Apollo call, waits up to ten
 * seconds and rethrows a transport failure. login and buy chain several calls into a token and a
 * purchased order.
 */
package app.remote.session

import app.graphql.AddUserToSessionMutation
import app.graphql.AddVehicleMutation
import app.graphql.ConfirmPasswordlessConsumerUserLogin
import app.graphql.ConfirmUserLoginMutation
import app.graphql.Content
import app.graphql.CreateVehicleForUser
import app.graphql.DeletePaymentMethodMutation
import app.graphql.DeleteVehicleMutation
import app.graphql.GetActivePostpaySessionsQuery
import app.graphql.GetActiveSessionsQuery
import app.graphql.GetExactHashQuery
import app.graphql.GetOrderSummary
import app.graphql.GetSalesChannelMerchandiseDetailsQuery
import app.graphql.GetSalesChannelMerchandiseListQuery
import app.graphql.GetSessionByQrQuery
import app.graphql.GetUserAccountDetailsQuery
import app.graphql.GetUserTransactionByDateQuery
import app.graphql.GetUserTransactionQuery
import app.graphql.GetUserTransactionsSummaryQuery
import app.graphql.MyOrder
import app.graphql.PasswordlessLoginMutation
import app.graphql.PreAuthPaymentMethodMutation
import app.graphql.PurchaseMerchandiseQuoteMutation
import app.graphql.PurchaseQuote
import app.graphql.RequestMerchandiseEstimatedQuoteMutation
import app.graphql.RequestMerchandiseQuoteExtensionMutation
import app.graphql.RequestMerchandiseQuoteMutation
import app.graphql.SetPrimaryPaymentMethodMutation
import app.graphql.SubService4
import app.graphql.TransactionData
import app.graphql.UpdateEmailMutation
import app.graphql.UpdateSessionVehicleMutation
import app.graphql.type.Instant2
import app.model2.ContactInformation
import backend.BackendServer
import com.velrano.reefmobile.TestBackend
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Each operation family sent by the app's own client to the backend's replacement, and its answer
 * as the operation's response mapper reads it. OkHttp finds Android classes on the class path, so
 * the client runs under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackendRoundTripTest {

    @Test
    fun loginBySmsCodeGivesAnAccessToken() {
        // An empty email is passed, so authentication must succeed with the phone alone.
        val login = login("3055550101", "")

        assertEquals(true, login.successfulAuthentication)
        // The access token the backend issues is 64 characters long.
        assertEquals(64, login.authenticationResponse!!.accessToken!!.length)
    }

    @Test
    fun emailUpdateShowsInAccountDetails() {
        val token = token("3055550102")

        // The email goes in wrapped in Input.fromNullable, and the mutation answers true on
        // success.
        assertEquals(true, call(token, UpdateEmailMutation(Input.fromNullable(ContactInformation("ann@example.com")))).data!!.updateConsumerUser)
        val user = call(token, GetUserAccountDetailsQuery()).data!!.consumerUserData
        assertEquals("ann@example.com", user.email)
        assertEquals("3055550102", user.phoneNumber)
        // A new account has an empty vehicle list, not null.
        assertEquals(emptyList<Any>(), user.vehicles)
    }

    @Test
    fun vehicleAddedIsListedUntilDeleted() {
        val token = token("3055550103")

        val added = call(token, AddVehicleMutation("Blue", "CAR", "FL", "ABC123")).data!!.createVehicleForUser.single() as CreateVehicleForUser
        assertEquals("ABC123", added.licensePlate)
        assertEquals("FL", added.province)
        // Deleting the only vehicle returns the vehicles left, which here is an empty list.
        assertEquals(emptyList<Any>(), call(token, DeleteVehicleMutation(added.id)).data!!.deleteVehicleForUser)
    }

    @Test
    fun cardsChangePrimaryAndDelete() {
        // The email ties the account to the cards added straight into the backend state.
        val token = token("3055550104", "cards@example.com")
        BackendServer.state().addCard("cards@example.com", "Ann Lee", "VISA", "4111111111111111", "12/49")
        BackendServer.state().addCard("cards@example.com", "Ann Lee", "MASTERCARD", "5555555555554444", "11/48")
        // Destructures the first two cards and relies on the backend listing them in the order
        // they were added.
        val (visa, master) = call(token, GetUserAccountDetailsQuery()).data!!.consumerUserData.cards!!

        // The mutation returns the whole card list, with only the second card primary.
        val cards = call(token, SetPrimaryPaymentMethodMutation(master.id)).data!!.changePrimaryPaymentMethod
        assertEquals(listOf(false, true), cards.map { it.isPrimary })
        // The masked number keeps the last four digits and stars the other twelve.
        assertEquals("************4444", cards[1].maskedCardNumber)
        // The delete returns the cards left: only the Mastercard.
        assertEquals(listOf(master.id), call(token, DeletePaymentMethodMutation(visa.id)).data!!.deletePaymentMethod.map { it.id })
        // The payment hash answer carries a login and a 32-character hash.
        val hash = call(token, GetExactHashQuery()).data!!.exactHash!!
        assertEquals("WSP-STUB-01", hash.login)
        assertEquals(32, hash.hash!!.length)
    }

    @Test
    fun lotsNearbyAreDetailedAndQuoted() {
        val token = token("3055550105")

        // Open lots within 0.8 miles, nearest first; the two open round the clock are always there.
        val lots = call(token, GetSalesChannelMerchandiseListQuery(0.8, -80.1918, 25.7743)).data!!.salesChannelMerchandise
        assertEquals("L-1003", lots.edges.first()!!.node.salesChannelMerchandise.id)
        // endCursor holds the last lot's id, so a page starting at L-1003 ends at L-1001.
        assertEquals("L-1001", lots.pageInfo.endCursor)
        assertEquals("Flagler Street Lot", lots.edges[0]!!.node.salesChannelMerchandise.merchandise.serviceMerchandise.subService.location.locationName)
        val details = call(token, GetSalesChannelMerchandiseDetailsQuery("L-1003")).data!!.salesChannelMerchandiseDetails
        assertEquals("2.50/hr", details.ratePackage.rateLabel)
        assertEquals(true, details.ratePackage.longTerm)
        // Two hours at $2.50: 5.00, the 0.50 fee and 7% tax.
        val quote = call(token, RequestMerchandiseQuoteMutation("L-1003", at(0), at(2))).data!!.createMerchandiseQuote
        assertEquals(listOf(5.0, 0.5, 0.35, 5.85), listOf(quote.subTotal.amount, quote.feeTotal.amount, quote.taxTotal.amount, quote.total.amount))
        // Arguments come as end, then start, then lot, unlike the plain quote's lot, start, end.
        val estimate = call(token, RequestMerchandiseEstimatedQuoteMutation(at(30), at(0), "L-1003")).data!!.createMerchandiseQuote
        // Thirty hours: a day at the daily $15, and six hours more, which reach the daily cap.
        assertEquals(30.0, estimate.subTotal.amount, 0.0)
    }

    @Test
    fun purchaseAndSessions() {
        val token = token("3055550106", "buyer@example.com")
        // buy adds a card and a vehicle and buys a two-hour quote at L-1003, so the single
        // transaction totals 5.85, as in the quote test.
        val order = buy(token, "buyer@example.com")
        val transaction = order.transactionSummary.transactions.single()
        assertEquals(5.85, transaction.transactionAmount, 0.0)
        assertEquals("************1111", transaction.paymentMethodInfo.maskedCardNumber)
        assertEquals("ABC123", transaction.vehicle.licensePlate)

        // take(10) keeps the yyyy-MM-dd part of the start time string.
        val active = call(token, GetActiveSessionsQuery(at(0).take(10), today)).data!!.myOrders.single()
        assertEquals(order.id, active.id)
        assertEquals(5.85, active.transactionSummary.total.amount, 0.0)
        // One hour more at $2.50 and its fee and tax.
        val extension = call(token, RequestMerchandiseQuoteExtensionMutation(at(3), order.id)).data!!.createExtensionQuoteRequest
        assertEquals(3.18, extension.extensionTotal.amount, 0.0)
        assertEquals(3.18, extension.total.amount, 0.0)
        // last() takes the new vehicle, because the answer lists every vehicle of the user, and
        // ABC123 is already among them.
        val vehicle = call(token, AddVehicleMutation("Red", "SUV", "FL", "XYZ789")).data!!.createVehicleForUser.last() as CreateVehicleForUser
        // The order's transactions now carry the new vehicle's plate.
        val moved = call(token, UpdateSessionVehicleMutation(order.id, vehicle.id)).data!!.updateOrder.transactionSummary.transactions
        assertEquals(listOf("XYZ789"), moved.map { (it as TransactionData).vehicle.licensePlate })

        // A card approved at a gated lot lets the user in; a ticket taken at the gate is joined by its QR code.
        assertEquals("TRANSACTION_APPROVED", call(token, PreAuthPaymentMethodMutation("L-1001", transaction.paymentMethodInfo.id)).data!!.preAuthPaymentMethod)
        // getSessionByQr returns the session the ticket code names, together with its location
        // name.
        val ticket = call(token, GetSessionByQrQuery("TKT-2M8D4W")).data!!.getSessionByQr
        assertEquals("Coconut Grove Garage", ticket.locationName)
        // Joining with the ticket's id puts the user into that session in the ACTIVE state.
        assertEquals(Instant2.ACTIVE, call(token, AddUserToSessionMutation(ticket.id!!)).data!!.addUserToSession!!.status)
        // Page 0, up to 20 postpay sessions. Both the preauthorised L-1001 lot and the joined
        // ticket are listed, with the ticket's garage first.
        val sessions = call(token, GetActivePostpaySessionsQuery(Input.fromNullable(0), Input.fromNullable(20))).data!!.activePostpaySessions!!
        assertEquals(2, sessions.totalElements)
        assertEquals(listOf("Coconut Grove Garage", "Brickell Avenue Garage"), sessions.content.map { (it as Content).locationName })
        assertEquals("L-1006-P", ((sessions.content[0] as Content).subServices!!.single() as SubService4).subServiceId)
    }

    @Test
    fun transactionsAndReceipts() {
        val token = token("3055550107", "receipts@example.com")
        // A fresh account with one purchase, so the history holds exactly that order.
        val order = buy(token, "receipts@example.com")

        val orders = call(token, GetUserTransactionByDateQuery(at(0).take(10), today)).data!!.myOrders
        assertEquals(listOf(order.id), orders.map { (it as MyOrder).id })
        val receipt = call(token, GetUserTransactionQuery(order.id)).data!!.getOrder
        // The receipt number getOrder returns matches the one from the purchase.
        assertEquals(order.receiptNumber, receipt.receiptNumber)
        assertEquals(5.85, receipt.transactionSummary.total.amount, 0.0)
        val month = call(token, GetUserTransactionsSummaryQuery(at(0).take(10), today)).data!!.orderSummary.single() as GetOrderSummary
        // Month and year come from characters 5–6 and 0–3 of the start time string, and the count
        // is one order.
        assertEquals(listOf(at(0).substring(5, 7).toInt(), at(0).take(4).toInt(), 1), listOf(month.month, month.year, month.count))
    }

    @Test
    fun wrongCodeAndMissingTokenComeBackAsErrors() {
        // No token is sent. The session string from this first mutation is needed to confirm.
        val session = call(null, PasswordlessLoginMutation("1", "3055550108", "")).data!!.passwordlessConsumerUserLogin!!.session
        // A wrong code comes back as a GraphQL error with null data, not as a transport failure,
        // so call returns normally.
        val wrong = call(null, ConfirmUserLoginMutation(session, "no-code", "1", "3055550108", ""))
        assertTrue(wrong.hasErrors())
        assertNull(wrong.data)
        assertEquals("The verification code is incorrect", wrong.errors!!.single().message)
        // userErrorCode sits inside the extensions map of the single error.
        assertEquals("INVALID_CODE", (wrong.errors!!.single().customAttributes["extensions"] as Map<*, *>)["userErrorCode"])

        // Without a token, the account query is refused with a 401 status code in the error's
        // extensions, not with an HTTP failure.
        val anonymous = call(null, GetUserAccountDetailsQuery())
        assertTrue(anonymous.hasErrors())
        // statusCode is read as a Number, because the JSON parser may hand back Int, Long or
        // Double.
        assertEquals(401, ((anonymous.errors!!.single().customAttributes["extensions"] as Map<*, *>)["statusCode"] as Number).toInt())
    }

    /** Quotes two hours at the Flagler Street lot and buys them with a new vehicle and card. */
    private fun buy(token: String, email: String): PurchaseQuote {
        // Each step feeds the next: the card id from the account query, the vehicle id from the
        // add, the quote id from the two-hour L-1003 quote.
        BackendServer.state().addCard(email, "Ann Lee", "VISA", "4111111111111111", "12/49")
        val card = call(token, GetUserAccountDetailsQuery()).data!!.consumerUserData.cards!!.single()
        val vehicle = call(token, AddVehicleMutation("Blue", "CAR", "FL", "ABC123")).data!!.createVehicleForUser.single() as CreateVehicleForUser
        val quote = call(token, RequestMerchandiseQuoteMutation("L-1003", at(0), at(2))).data!!.createMerchandiseQuote
        return call(token, PurchaseMerchandiseQuoteMutation(vehicle.id, card.id, quote.quoteId)).data!!.purchaseMerchandiseQuote
    }

    /**
     * The email defaults to empty, for tests that add no cards.
     */
    private fun token(phone: String, email: String = ""): String = login(phone, email).authenticationResponse!!.accessToken!!

    /** Asks for a code, reads it from the SMS the backend sends (its log), and confirms it. */
    private fun login(phone: String, email: String): ConfirmPasswordlessConsumerUserLogin {
        // codeSentDuring runs the block and pairs its result, the login session, with the code the
        // backend sent while the block ran.
        val (session, code) = TestBackend.codeSentDuring(phone) {
            call(null, PasswordlessLoginMutation("1", phone, email)).data!!.passwordlessConsumerUserLogin!!.session
        }
        // The confirmation repeats the country code, phone and email of the request, together with
        // the session and the code.
        return call(null, ConfirmUserLoginMutation(session, code, "1", phone, email)).data!!.confirmPasswordlessConsumerUserLogin!!
    }

    /** Runs one operation through the app's client and waits for its answer. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> call(token: String?, operation: Operation<*, T, *>): Response<T> {
        // A new client is built for every call, carrying the token if there is one and an empty
        // map.
        val client = SessionClient(token, emptyMap()).apolloClient
        // Apollo takes queries and mutations through different methods, so the operation is cast
        // to the matching type. The unchecked casts only widen the generic parameters.
        val call: ApolloCall<T> = if (operation is Query<*, *, *>) client.query(operation as Query<Operation.Data, T, Operation.Variables>)
            else client.mutate(operation as Mutation<Operation.Data, T, Operation.Variables>)
        // enqueue answers asynchronously, and the latch blocks until one of the two callbacks has
        // fired.
        val latch = CountDownLatch(1)
        // Both fields are written in a callback and read after await. countDown happens-before a
        // successful await returns, so the writes are visible.
        var response: Response<T>? = null
        var failure: ApolloException? = null
        call.enqueue(object : ApolloCall.Callback<T>() {
            override fun onResponse(answer: Response<T>) {
                response = answer
                latch.countDown()
            }

            override fun onFailure(e: ApolloException) {
                failure = e
                latch.countDown()
            }
        })
        // On a ten-second timeout, the assertion fails with the operation's name.
        assertTrue("no answer to ${operation.name().name()}", latch.await(10, TimeUnit.SECONDS))
        // A transport or parsing failure is rethrown, so the test fails with Apollo's own
        // exception.
        failure?.let { throw it }
        // One callback ran and it was not onFailure, so response has been set.
        return response!!
    }

    companion object {
        /**
         * Recomputed on every read, so it follows the clock.
         */
        private val today: String get() = LocalDate.now().toString()

        /** A local time on the hour, [hours] after the next full hour. */
        private fun at(hours: Long): String = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(1 + hours).toString()

        /**
         * Started once before any test and shared by all of them.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.start()

        /**
         * Stopped once after the last test.
         */
        @AfterClass
        @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }
}
