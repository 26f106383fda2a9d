/*
 * Runs the whole my-parking sync against the test backend. Through the app's GraphQL client it
 * signs in, adds a card and a vehicle, and buys a two-hour quote. It then seeds the in-memory Room
 * database with an unrelated session row and runs DataRefreshContext over a SessionRepository. The
 * table is read back with raw SQL and must hold only the purchased order, so the sync replaces the
 * device's sessions instead of merging with them.
 */
package app.di2

import androidx.room.Room
import app.data.SessionRepository
import app.database.RoomTransactionRunner
import app.graphql.AddVehicleMutation
import app.graphql.CreateVehicleForUser
import app.graphql.GetUserAccountDetailsQuery
import app.graphql.PurchaseMerchandiseQuoteMutation
import app.graphql.RequestMerchandiseQuoteMutation
import app.parking.DateFormatter
import app.parking.HeaderProvider
import app.parking6.MyParkingPresentationEntity
import app.preferences.AppPreferences
import app.remote.session.SessionClient
import backend.BackendServer
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.gson.Gson
import com.velrano.database.room.ReefRoomDatabase
import com.velrano.reefmobile.TestBackend
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Date

/** The my-parking sync: the server's active sessions replace the ones stored on the device. */
@RunWith(RobolectricTestRunner::class)
class ActiveSessionSyncTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())
    /**
     * The in-memory database is lost on close. Main-thread queries are allowed because the test
     * reads the table directly with db.query.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, ReefRoomDatabase::class.java)
        .allowMainThreadQueries().build()

    /**
     * This rule keeps the test backend running around the test, and every sign-in and Apollo call
     * below depends on it.
     */
    @get:Rule
    val backend = TestBackend.Running()

    @After
    fun close() = db.close()

    @Test(timeout = 30_000)
    fun theServersSessionsReplaceTheStoredOnes() {
        val headers = HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context)))
        // signIn is given the same store that HeaderProvider reads, so headers.getToken() below
        // can return the signed-in token.
        TestBackend.signIn("3055550190", store, "sync@example.com")
        // The card is put straight into the backend's state. single() below then requires it to be
        // the account's only card.
        BackendServer.state().addCard("sync@example.com", "Ann Lee", "VISA", "4111111111111111", "12/49")
        val client = SessionClient(headers.getToken(), emptyMap()).apolloClient
        val card = Rx3Apollo.from(client.query(GetUserAccountDetailsQuery())).blockingFirst().data!!.consumerUserData.cards!!.single().id
        val vehicle = (Rx3Apollo.from(client.mutate(AddVehicleMutation("Blue", "CAR", "FL", "ABC123"))).blockingFirst()
            .data!!.createVehicleForUser.single() as CreateVehicleForUser).id
        // Truncated to whole minutes, so the quote's from and to strings carry no seconds or
        // fractions.
        val start = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)
        val quote = Rx3Apollo.from(client.mutate(RequestMerchandiseQuoteMutation("L-1003", start.toString(), start.plusHours(2).toString())))
            .blockingFirst().data!!.createMerchandiseQuote.quoteId
        val order = Rx3Apollo.from(client.mutate(PurchaseMerchandiseQuoteMutation(vehicle, card, quote))).blockingFirst()
            .data!!.purchaseMerchandiseQuote.id

        val runner = RoomTransactionRunner(db)
        // This row's id is one the server never returns. After the sync, the only stored row must
        // be the purchased order.
        runBlocking {
            runner.parkingLocalSource.dao.queryByIds(listOf(MyParkingPresentationEntity("ended-elsewhere", Date(), Date(),
                null, 0, "Old lot", null, null, null, null, null, null, null, null, null, null, null)))
        }

        // The refresh runs from today back to three years ago. single() waits for the flow's one
        // emission and throws if the flow emits none or more than one.
        runBlocking { DataRefreshContext(SessionRepository(headers, runner, store))(LocalDate.now().toString(), DateFormatter.formatDateYearsAgo(3)).single() }

        // Reads id, lot name and plate for every row. generateSequence stops at the first null,
        // which appears once moveToNext returns false, and use closes the cursor.
        val stored = db.query("SELECT id, lot_name, vehicle_plate FROM MyParkingPresentationEntity", null).use { c ->
            generateSequence { if (c.moveToNext()) listOf(c.getString(0), c.getString(1), c.getString(2)) else null }.toList()
        }
        assertEquals(1, stored.size)
        // The stored id must be the purchase's order id, and the plate must be the vehicle added
        // above.
        assertEquals(order, stored[0][0])
        assertEquals("ABC123", stored[0][2])
    }
}
