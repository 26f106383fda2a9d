package app.data

import app.database.RoomTransactionRunner
import app.parking.HeaderProvider
import app.parking4.ClearGatedEntries
import app.parking4.GatedLotEntryStateInsert
import app.parking4.GatedLotEntryStateQuery
import app.parking5.ClearPresentationsAction
import app.remote.session.SessionRemoteDataSource
import app.remote.session.SessionsQueryFunction
import app.store.LocalStore
import app.util2.ApiConstants
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parking.SessionInfo
import prepay.PrePayHistoryClearer

/**
 * Parking sessions: the Room side through the runner's local sources, the backend through the
 * sessions remote source.
 */
class SessionRepository(
    appSession: HeaderProvider,
    val database: RoomTransactionRunner,
    val localStore: LocalStore
) {
    /** Lazy, so the client reads token and headers on the first backend call. */
    val remote: SessionRemoteDataSource by lazy { SessionRemoteDataSource(appSession) }

    /** Drops the stored parking sessions and gated entry states in one transaction. */
    suspend fun purgeSessions() = database.runInTransaction {
        ClearPresentationsAction(database.parkingLocalSource).run()
        ClearGatedEntries(database.gatedLotLocalSource).execute()
    }

    /** Saves how the gated session was entered; the saved row's id. */
    suspend fun saveSession(sessionInfo: SessionInfo) = GatedLotEntryStateInsert(database.gatedLotLocalSource, sessionInfo).execute()

    /** The stored entry state of one gated session, or null when none is stored. */
    suspend fun getSessionState(sessionId: String?) = GatedLotEntryStateQuery(database.gatedLotLocalSource, sessionId).execute()

    /** Drops the stored pre-pay orders. */
    suspend fun purgeOrders() = PrePayHistoryClearer(database.prePayHistoryRepository).clear()

    /** Asks the backend for the active sessions; a failed request throws to the caller. */
    suspend fun syncPendingEvents() = withContext(Dispatchers.IO) {
        val metric = FirebasePerformance.getInstance().newHttpMetric(ApiConstants.BASE_URL + "getSessions", FirebasePerformance.HttpMethod.POST)
        SessionsQueryFunction(remote, 0, SESSION_PAGE)(metric).blockingFirst()
    }

    companion object {
        private const val SESSION_PAGE = 20
    }
}
