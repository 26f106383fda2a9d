/*
 * Uses an in-memory Room database whose query and transaction executors run inline, so suspend
 * calls finish on the calling thread inside runBlocking. The first test saves, replaces, reads and
 * deletes gated-entry states by session id through the gated-lot source. The second writes gated
 * session rows with raw SQL and deletes one through the presentation source. Both sources come
 * from RoomTransactionRunner.
 */
package app.parking4

import android.content.Context
import androidx.room.Room
import app.database.RoomTransactionRunner
import com.velrano.database.room.ReefRoomDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parking.SessionInfo

/** A gate opened: how the session entered is saved; on exit that state and the session row are deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GatedLotEntryStateTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The inline executors keep Room from handing work to its own thread pools.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, ReefRoomDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
    private val runner = RoomTransactionRunner(db)

    @After
    fun close() = db.close()

    @Test
    fun entryStateIsSavedReplacedAndDeletedBySession() = runBlocking {
        val source = runner.gatedLotLocalSource
        // There are three inserts: g-1 twice, so the second should replace the first, and g-2
        // once.
        GatedLotEntryStateInsert(source, SessionInfo("g-1", false, true)).execute()
        // Entering again with the QR code replaces the state saved for the same session.
        GatedLotEntryStateInsert(source, SessionInfo("g-1", true, true)).execute()
        GatedLotEntryStateInsert(source, SessionInfo("g-2", false, false)).execute()

        // Only the second SessionInfo field differs between the two g-1 inserts, so isPrimary true
        // shows that the later row replaced the earlier one.
        assertEquals(true, GatedLotEntryStateQuery(source, "g-1").execute()!!.isPrimary)
        // deleteStateById returns the number of rows removed: 1 the first time, 0 once the row is
        // gone, while g-2 stays readable.
        assertEquals(1, source.deleteStateById("g-1"))
        assertNull(GatedLotEntryStateQuery(source, "g-1").execute())
        assertEquals("g-2", GatedLotEntryStateQuery(source, "g-2").execute()!!.sessionId)
        assertEquals(0, source.deleteStateById("g-1"))
    }

    @Test
    fun exitDeletesOnlyTheStoredGatedSessionWithThatId() = runBlocking {
        val sql = db.openHelper.writableDatabase
        for (id in listOf("g-1", "g-2")) {
            // Rows are written with only the columns listed, through the raw SQLite helper,
            // bypassing the DAO.
            sql.execSQL("INSERT INTO MyParkingGatedPresentationEntity (id, structure_name, location_name, status, entry, " +
                "gated_location_address_line_1, gated_location_latitude, gated_location_longitude) " +
                "VALUES (?, 'Garage', 'Lot A', 'ACTIVE', '2024-01-01T10:00', '1 Main St', 25.77, -80.19)",
                arrayOf<Any>(id))
        }

        assertEquals(1, runner.parkingPresentationLocalSource.deleteById("g-1"))
        // The second delete of g-1 finds nothing to remove, and the count then shows that g-2 is
        // still stored.
        assertEquals(0, runner.parkingPresentationLocalSource.deleteById("g-1"))
        assertEquals(1, sql.query("SELECT COUNT(*) FROM MyParkingGatedPresentationEntity").use { it.moveToFirst(); it.getInt(0) })
    }
}
