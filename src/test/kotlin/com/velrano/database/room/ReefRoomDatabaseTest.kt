/*
 * Builds the app's Room database in a file named reef.db, so rows outlive a close and a reopen. It
 * checks parking sessions, gated-lot entry states and pre-pay and post-pay history through the
 * DAOs and the action and query classes around them. Some rows are inserted with raw SQL through
 * openHelper, so that setup does not depend on the DAO being tested. Suspend calls run inside
 * runBlocking, and db is reassigned on reopen so that @After closes whichever connection is
 * current.
 */
package com.velrano.database.room

import android.content.Context
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.data.DatabaseHolder
import app.database.RoomTransactionRunner
import app.di2.HistoryChecker
import app.di2.HistoryCleaner
import app.di2.HistoryProvider
import app.di2.HistoryReader
import app.di2.HistoryRepositoryHolder
import com.velrano.model.PrePayHistoryPresentation
import kotlinx.coroutines.flow.single
import parking.PostPayHistoryPresentation
import app.di2.ParkingRefreshCollector
import app.parking4.ClearGatedEntries
import app.parking4.GatedLotEntryStateQuery
import app.parking4.GatedLotLocalSource
import app.parking4.GatedLotSessionIdsQuery
import app.parking5.ClearPresentationsAction
import app.parking5.GetPresentationAction
import app.parking5.ParkingLocalSource
import app.parking6.MyParkingPresentationEntity
import app.parking6.PrevMerchandiseBreakDownEntity
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's Room database in a file, through its DAOs and the app's local-source operations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReefRoomDatabaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private var db = open()

    private fun open() = Room.databaseBuilder(context, ReefRoomDatabase::class.java, "reef.db")
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Every field is fixed except the id, merchandise id, lot name and breakdown. The two dates
     * lie 3,600,000 ms apart, one hour.
     */
    private fun session(id: String, merchandiseId: String, lot: String, breakDown: PrevMerchandiseBreakDownEntity?) =
        MyParkingPresentationEntity(id, Date(1_700_003_600_000), Date(1_700_000_000_000), null, 3_600, lot,
            "1 Main St", merchandiseId, 25.76, -80.19, "v-1", "ABC123", "**** 4242", "card-1", 12.5, breakDown, "R-77")

    @Test
    fun sessionsAreSavedReadBackAfterReopeningAndDeleted() = runBlocking {
        val paid = session("s-1", "m-1", "Lot A", PrevMerchandiseBreakDownEntity(10.0, 1.5, 1.0, 12.5))
        // queryByIds writes the given rows here; the second call checks that it overwrites a row
        // instead of adding one.
        db.getMyParkingDao().queryByIds(listOf(paid, session("s-2", "m-2", "Lot B", null)))
        // Same id again: the stored row is replaced, not added.
        db.getMyParkingDao().queryByIds(listOf(session("s-2", "m-2", "Lot B2", null)))
        // Reopening reads from the file again, so the reads below prove the rows were written to
        // disk.
        db.close()
        db = open()
        val source = ParkingLocalSource(db.getMyParkingDao())
        // The lookup goes by merchandise id, not session id: m-1 finds row s-1 with its breakdown
        // intact.
        assertEquals(paid, GetPresentationAction(source, "m-1").run())
        assertEquals("Lot B2", GetPresentationAction(source, "m-2").run()!!.lotName)
        // The replacing row had no breakdown, and the stored row now has none either, so the whole
        // row was replaced.
        assertNull(GetPresentationAction(source, "m-2").run()!!.prevMerchandiseBreakDown)
        ClearPresentationsAction(source).run()
        assertNull(GetPresentationAction(source, "m-1").run())
    }

    @Test
    fun gatedEntryStateIsReadByIdAndCleared() = runBlocking {
        val sql = db.openHelper.writableDatabase
        // Positional values in table column order: the id, then two flags stored as 1 and 0.
        sql.execSQL("INSERT INTO GatedLotEntryStateEntity VALUES (?, ?, ?)", arrayOf<Any>("g-1", 1, 0))
        sql.execSQL("INSERT INTO GatedLotEntryStateEntity VALUES (?, ?, ?)", arrayOf<Any>("g-2", 0, 1))
        val source = GatedLotLocalSource(db.getGatedLotEntryDao())
        val state = GatedLotEntryStateQuery(source, "g-2").execute()!!
        // g-2 was stored as (0, 1), so reading isPrimary false and isExtended true shows which
        // column feeds which flag.
        assertEquals(listOf("g-2", false, true), listOf(state.sessionId, state.isPrimary, state.isExtended))
        // A null id returns null instead of throwing.
        assertNull(GatedLotEntryStateQuery(source, null).execute())
        // Only stored ids come back: the unknown g-9 and the null are both dropped.
        assertEquals(listOf("g-1"), GatedLotSessionIdsQuery(source, listOf("g-1", "g-9", null)).execute())
        ClearGatedEntries(source).execute()
        assertNull(GatedLotEntryStateQuery(source, "g-1").execute())
    }

    @Test
    fun prePayAndPostPayHistoryAreSavedAndReadBack() = runBlocking {
        val holder = DatabaseHolder(RoomTransactionRunner(db))
        // HistoryReader stores the pre-pay entry and HistoryCleaner the post-pay one. The second
        // post-pay save with the same id g-1 replaces the first.
        HistoryReader(holder)(PrePayHistoryPresentation("p-1", "Lot A", "1 Main St", "0.2 mi", null, "$2.50/h", 25.76, -80.19, null, null))
        HistoryCleaner(holder)(PostPayHistoryPresentation("g-1", "Garage B", "2 Bay Rd", "0.4 mi", true))
        HistoryCleaner(holder)(PostPayHistoryPresentation("g-1", "Garage B renamed", "2 Bay Rd", "0.4 mi", true))

        // The first single() takes the flow's one emission, and the second fails unless exactly
        // one pre-pay row is stored.
        val prePay = HistoryProvider(holder)(Unit).single().single()
        assertEquals(listOf("p-1", "Lot A", 25.76), listOf(prePay.id, prePay.title, prePay.latitude))
        // Exactly one post-pay row is left, and it carries the renamed title, so a save with an
        // existing id overwrites it.
        assertEquals(listOf(PostPayHistoryPresentation("g-1", "Garage B renamed", "2 Bay Rd", "0.4 mi", true)),
            HistoryRepositoryHolder(holder)(Unit).single())
    }

    @Test
    fun refreshClearsThePrePayHistoryBeforeEmitting() = runBlocking {
        val sql = db.openHelper.writableDatabase
        // Only id and title are set; the other columns are left to the table's defaults.
        sql.execSQL("INSERT INTO PrePayHistoryEntity (id, title) VALUES (?, ?)", arrayOf<Any>("h-1", "Lot A"))
        val checker = HistoryChecker(DatabaseHolder(RoomTransactionRunner(db)))
        // -1 marks that nothing was emitted, so the assert also fails if collect never calls the
        // block.
        var rowsWhenEmitted = -1
        ParkingRefreshCollector(checker).collect {
            // Counts the rows at the moment of emission. Zero there proves the table was cleared
            // before the value went out, not afterwards.
            rowsWhenEmitted = sql.query("SELECT COUNT(*) FROM PrePayHistoryEntity").use { c -> c.moveToFirst(); c.getInt(0) }
        }
        assertEquals(0, rowsWhenEmitted)
    }
}
