/*
 * Bundles many unrelated background jobs behind one Callable, with the integer kind selecting the
 * job. The jobs are database updates and inserts, cursor reads that map rows into history and
 * parking entities, Lottie composition loading, deleting or sending cached crash reports, an app
 * instance id lookup, and a detector run on an image. call() dispatches on kind and casts first
 * and secondArg to whatever that branch needs. Many kinds forward to runUpdate, queryList, insert,
 * loadComposition or runTask, which switch on kind again. Every database branch calls c() on the
 * Database first, calls n() only after its work returns normally, and calls k() in a finally block
 * on every path.
 */
package app.callable

import android.util.Log
import app.data.history.PostPayHistoryEntity
import app.data.history.PrePayHistoryEntity
import app.model.holder.ComponentHolder
import app.network.queries.CursorFactory
import app.network.queries.Database
import app.network.queries.EntityDao
import app.parking6.GatedLotEntryStateEntity
import app.parking6.MyParkingPresentationEntity
import app.parking6.PrevMerchandiseBreakDownEntity
import app.util2.AppUtils
import app.util2.DataHolder
import app.util2.EmptyTracer
import app.util2.TraceConfig
import app.util2.TraceSpan
import com.airbnb.lottie.LottieAnimationView
import com.google.mlkit.vision.common.internal.MobileVisionBase
import converters.CategoryLookup
import dao.DaoHolder
import durations.DurationDatesLookup
import e6.SuccessHandler
import g6.CursorQueries
import image.ImageFrame
import j5.CrashReportContext
import m8.CrashlyticsController
import m8.SessionReporter
import o6.AnalyticsCore
import o6.AnalyticsRequest
import o6.AnalyticsTaskWrapper
import o6.ConsentChecker
import o8.SessionData
import ob.ArrayUtils
import parking.ParkingDurationTime
import parking.DailyParkingDurationDates
import q2.LottieCompositionFactory
import q2.LottieResult
import s6.ResultCallback
import s6.Task
import s6.TaskResult
import ui.DataSourceBase
import xb.DetectorException
import yf.ComponentLookup
import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.util.AbstractList
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * The kind passed at construction fixes the branch that call() runs for the life of the object.
 * first and secondArg are untyped and each branch casts them, so arguments of the wrong type for a
 * kind fail with ClassCastException when call() runs, not at construction. Kinds outside 0 to 17
 * reach queryList's default branch, which expects a ComponentHolder and a CursorFactory.
 */
class MultiTaskCallable(val kind: Int, val first: Any?, val secondArg: Any?) : Callable<Any?> {

    /**
     * Puts the image into first and the closeable into secondArg, which is the layout kind 7
     * reads: an ImageFrame from first and a MobileVisionBase detector from secondArg.
     */
    constructor(closeable: Closeable, image: ImageFrame, kind: Int) : this(kind, image, closeable)

    /**
     * Serves kinds 9, 11 and 17, with 17 arriving through the default branch. Each binds secondArg
     * as argument 1 of an acquired statement, runs B(), and returns the Int that B() gives. Kind 9
     * takes the statement from DaoHolder.dataSource, and the other two take it from
     * ComponentHolder.quaternary.
     */
    fun runUpdate(): Int {
        when (kind) {
            9 -> {
                val coldDb = first as DaoHolder
                val coldDb2 = coldDb.database as Database
                val phone = secondArg as String?
                val stmt = (coldDb.dataSource as DataSourceBase).acquireStatement()
                // t(1, ...) takes a String, so a null secondArg is bound through G(1) instead.
                if (phone == null) stmt.G(1) else stmt.t(1, phone)
                try {
                    // c() runs before the statement executes, and n() is reached only if B()
                    // returns without throwing.
                    coldDb2.c()
                    try {
                        val r = stmt.B()
                        coldDb2.n()
                        return r
                    } finally {
                        // This inner finally runs before the outer one, so k() is always called
                        // before the statement is handed back.
                        coldDb2.k()
                    }
                } finally {
                    (coldDb.dataSource as DataSourceBase).onStatementReleased(stmt)
                }
            }

            // Kind 11 and the default branch run the same steps, against
            // ComponentHolder.quaternary instead of a DaoHolder's dataSource.
            11 -> {
                val coldDb = first as ComponentHolder
                val coldDb2 = coldDb.database as Database
                val phone = secondArg as String?
                val stmt = (coldDb.quaternary as DataSourceBase).acquireStatement()
                if (phone == null) stmt.G(1) else stmt.t(1, phone)
                try {
                    coldDb2.c()
                    try {
                        val r = stmt.B()
                        coldDb2.n()
                        return r
                    } finally {
                        coldDb2.k()
                    }
                } finally {
                    (coldDb.quaternary as DataSourceBase).onStatementReleased(stmt)
                }
            }

            else -> {
                // The outer finally returns the statement to quaternary even when c(), B() or n()
                // throws.
                val coldDb = first as ComponentHolder
                val coldDb2 = coldDb.database as Database
                val phone = secondArg as String?
                val stmt = (coldDb.quaternary as DataSourceBase).acquireStatement()
                if (phone == null) stmt.G(1) else stmt.t(1, phone)
                try {
                    coldDb2.c()
                    try {
                        val r = stmt.B()
                        coldDb2.n()
                        return r
                    } finally {
                        coldDb2.k()
                    }
                } finally {
                    (coldDb.quaternary as DataSourceBase).onStatementReleased(stmt)
                }
            }
        }
    }

    /**
     * Serves kinds 10, 13, 15 and, through the default branch, 18 or any unmatched kind. Kind 10
     * hands a list to the DAO, and the rest open a cursor and map each row by fixed column
     * positions into a new list of entities.
     */
    fun queryList(): AbstractList<*> {
        when (kind) {
            // The list from dao.O() is returned from inside try, so k() in the finally still runs
            // after n() and before the caller receives it.
            10 -> {
                val db = first as ComponentHolder
                (db.database as Database).c()
                try {
                    val builder =
                        (db.dao as EntityDao).O(secondArg as List<*>)
                    (db.database as Database).n()
                    return builder
                } finally {
                    (db.database as Database).k()
                }
            }

            13 -> {
                val db = first as ComponentHolder
                // The cursor is built from the Database and the CursorFactory in secondArg, and
                // the finally closes it even when mapping a row throws. An empty result gives an
                // empty list.
                val crs = CursorQueries.k(
                    db.database as Database,
                    secondArg as CursorFactory
                )
                try {
                    // The list is presized to the cursor's row count, so adding every row never
                    // grows it.
                    val result = ArrayList<PrePayHistoryEntity>(crs.count)
                    while (crs.moveToNext()) {
                        with(crs) {
                            // Columns are read by position, 0 to 9, so the query must return them
                            // in this order. Each is checked with isNull first, so SQL NULL
                            // becomes Kotlin null instead of a default value.
                            val parkingLotCode: String?
                            if (isNull(0)) {
                                parkingLotCode = null
                            } else {
                                parkingLotCode = getString(0)
                            }
                            val receiptNumber: String?
                            if (isNull(1)) {
                                receiptNumber = null
                            } else {
                                receiptNumber = getString(1)
                            }
                            val createdAt: String?
                            if (isNull(2)) {
                                createdAt = null
                            } else {
                                createdAt = getString(2)
                            }
                            val vehicleNumber: String?
                            if (isNull(3)) {
                                vehicleNumber = null
                            } else {
                                vehicleNumber = getString(3)
                            }
                            val paymentStatus: String?
                            if (isNull(4)) {
                                paymentStatus = null
                            } else {
                                paymentStatus = getString(4)
                            }
                            val paymentReceived: String?
                            if (isNull(5)) {
                                paymentReceived = null
                            } else {
                                paymentReceived = getString(5)
                            }
                            val initialPurchaseHours: Double?
                            if (isNull(6)) {
                                initialPurchaseHours = null
                            } else {
                                initialPurchaseHours = getDouble(6)
                            }
                            val initPurchaseDuration: Double?
                            if (isNull(7)) {
                                initPurchaseDuration = null
                            } else {
                                initPurchaseDuration = getDouble(7)
                            }
                            val category: String?
                            if (isNull(8)) {
                                category = null
                            } else {
                                category = getString(8)
                            }
                            val typeConverters = db.tertiary as CategoryLookup
                            val categoryRef = category
                            val category2: ParkingDurationTime?
                            if (categoryRef == null || categoryRef.isEmpty()) {
                                category2 = null
                            } else {
                                category2 =
                                    (typeConverters.lookup as ComponentLookup).a(ParkingDurationTime::class.java)
                                        .a(category) as ParkingDurationTime
                            }
                            val parkingDurationDate: String?
                            if (isNull(9)) {
                                parkingDurationDate = null
                            } else {
                                parkingDurationDate = getString(9)
                            }
                            val durationLookup = db.quaternary as DurationDatesLookup
                            val parkingDurationDate2: DailyParkingDurationDates?
                            if (parkingDurationDate == null || parkingDurationDate.isEmpty()) {
                                parkingDurationDate2 = null
                            } else {
                                parkingDurationDate2 =
                                    (durationLookup.target as ComponentLookup).a(DailyParkingDurationDates::class.java)
                                        .a(parkingDurationDate) as DailyParkingDurationDates
                            }
                            // The six string columns go into the entity unchanged, and only
                            // category and parkingDurationDate pass through a converter.
                            val item = PrePayHistoryEntity(
                                ervLotCode = parkingLotCode,
                                encryptedReceiptNumber = receiptNumber,
                                encryptedCreatedAt = createdAt,
                                encryptedVehicleNumber = vehicleNumber,
                                encryptedPaymentStatus = paymentStatus,
                                encryptedPaymentReceived = paymentReceived,
                                initialPurchaseHours = initialPurchaseHours,
                                initPurchaseDuration = initPurchaseDuration,
                                category = category2,
                                parkingDurationDate = parkingDurationDate2
                            )
                            result.add(item)
                        }
                    }
                    return result
                } finally {
                    crs.close()
                }
            }

            15 -> {
                // Kind 15 reads from a DataHolder and maps only columns 0 to 4.
                val db = first as DataHolder
                val crs = CursorQueries.k(
                    db.database as Database,
                    secondArg as CursorFactory
                )
                try {
                    val result = ArrayList<PostPayHistoryEntity>(crs.count)
                    while (crs.moveToNext()) {
                        with(crs) {
                            val parkingLotCode: String?
                            if (isNull(0)) {
                                parkingLotCode = null
                            } else {
                                parkingLotCode = getString(0)
                            }
                            val receiptNumber: String?
                            if (isNull(1)) {
                                receiptNumber = null
                            } else {
                                receiptNumber = getString(1)
                            }
                            val createdAt: String?
                            if (isNull(2)) {
                                createdAt = null
                            } else {
                                createdAt = getString(2)
                            }
                            val vehicleNumber: String?
                            if (isNull(3)) {
                                vehicleNumber = null
                            } else {
                                vehicleNumber = getString(3)
                            }
                            val paymentStatus: Int?
                            paymentStatus = if (isNull(4)) {
                                null
                            } else {
                                getInt(4)
                            }
                            // The integer column becomes a Boolean: NULL gives null, 0 gives
                            // false, and any other value, for example 1 or 2, gives true.
                            val tmp3: Boolean?
                            if (paymentStatus == null) {
                                tmp3 = null
                            } else {
                                tmp3 = (paymentStatus != 0)
                            }
                            val item = PostPayHistoryEntity(
                                ervLotCode = parkingLotCode,
                                encryptedReceiptNumber = receiptNumber,
                                encryptedCreatedAt = createdAt,
                                encryptedVehicleNumber = vehicleNumber,
                                encryptedPaymentStatus = tmp3
                            )
                            result.add(item)
                        }
                    }
                    return result
                } finally {
                    crs.close()
                }
            }

            else -> {
                // The default branch expects columns 4 to 19 for the main fields and columns 0 to
                // 3 for the embedded breakdown, so the query's column order must match both
                // ranges.
                val db = first as ComponentHolder
                val crs = CursorQueries.k(
                    db.database as Database,
                    secondArg as CursorFactory
                )
                try {
                    val result = ArrayList<MyParkingPresentationEntity>(crs.count)
                    while (crs.moveToNext()) {
                        with(crs) {
                            val parkingLotCode: String?
                            if (isNull(4)) {
                                parkingLotCode = null
                            } else {
                                parkingLotCode = getString(4)
                            }
                            val createdDate: Long?
                            if (isNull(5)) {
                                createdDate = null
                            } else {
                                createdDate = getLong(5)
                            }
                            // Epoch milliseconds are wrapped in a Date. Only a NULL column gives
                            // null, while a stored 0 gives Date(0).
                            val _tmpEncryptedCreatedDate: Date?
                            if (createdDate == null) {
                                _tmpEncryptedCreatedDate = null
                            } else {
                                _tmpEncryptedCreatedDate = Date(createdDate)
                            }
                            val expiryDate: Long?
                            if (isNull(6)) {
                                expiryDate = null
                            } else {
                                expiryDate = getLong(6)
                            }
                            val _tmpEncryptedExpiryDate: Date?
                            if (expiryDate == null) {
                                _tmpEncryptedExpiryDate = null
                            } else {
                                _tmpEncryptedExpiryDate = Date(expiryDate)
                            }
                            val amount: String?
                            if (isNull(7)) {
                                amount = null
                            } else {
                                amount = getString(7)
                            }
                            // Unlike the other columns, this one is read with no isNull check, so
                            // the entity always receives a Long here.
                            val recvdAmount = getLong(8)
                            val receiptNumber: String?
                            if (isNull(9)) {
                                receiptNumber = null
                            } else {
                                receiptNumber = getString(9)
                            }
                            val slotNumber: String?
                            if (isNull(10)) {
                                slotNumber = null
                            } else {
                                slotNumber = getString(10)
                            }
                            val sublotNumber: String?
                            if (isNull(11)) {
                                sublotNumber = null
                            } else {
                                sublotNumber = getString(11)
                            }
                            val purchaseHours: Double?
                            if (isNull(12)) {
                                purchaseHours = null
                            } else {
                                purchaseHours = getDouble(12)
                            }
                            val purchaseDuration: Double?
                            if (isNull(13)) {
                                purchaseDuration = null
                            } else {
                                purchaseDuration = getDouble(13)
                            }
                            val vehicleNumber: String?
                            if (isNull(14)) {
                                vehicleNumber = null
                            } else {
                                vehicleNumber = getString(14)
                            }
                            val initialPurchaseHours: String?
                            if (isNull(15)) {
                                initialPurchaseHours = null
                            } else {
                                initialPurchaseHours = getString(15)
                            }
                            val initPurchaseDuration: String?
                            if (isNull(16)) {
                                initPurchaseDuration = null
                            } else {
                                initPurchaseDuration = getString(16)
                            }
                            val category: String?
                            if (isNull(17)) {
                                category = null
                            } else {
                                category = getString(17)
                            }
                            val additionalCharges: Double?
                            if (isNull(18)) {
                                additionalCharges = null
                            } else {
                                additionalCharges = getDouble(18)
                            }
                            val prevMerchandiseBreakDown: String?
                            if (isNull(19)) {
                                prevMerchandiseBreakDown = null
                            } else {
                                prevMerchandiseBreakDown = getString(19)
                            }
                            var _tmpEncryptedPrevMerchandiseBreakDown: PrevMerchandiseBreakDownEntity? =
                                null
                            // The breakdown object is built only if at least one of columns 0 to 3
                            // is non-null. If all four are NULL, the breakdown stays null instead
                            // of becoming an object with four nulls.
                            val _cursorIndexOfFareBreakDownTotal0 = 0
                            val _cursorIndexOfFareBreakDownTotal1 = 1
                            val _cursorIndexOfFareBreakDownTotal2 = 2
                            val _cursorIndexOfFareBreakDownTotal3 = 3
                            if (!isNull(_cursorIndexOfFareBreakDownTotal0)
                                || !isNull(_cursorIndexOfFareBreakDownTotal1)
                                || !isNull(_cursorIndexOfFareBreakDownTotal2)
                                || !isNull(_cursorIndexOfFareBreakDownTotal3)
                            ) {
                                val vatAmount: Double?
                                if (isNull(0)) {
                                    vatAmount = null
                                } else {
                                    vatAmount = getDouble(0)
                                }
                                val fareBreakDownTotal: Double?
                                if (isNull(1)) {
                                    fareBreakDownTotal = null
                                } else {
                                    fareBreakDownTotal = getDouble(1)
                                }
                                val fareBreakDownDuration: Double?
                                if (isNull(2)) {
                                    fareBreakDownDuration = null
                                } else {
                                    fareBreakDownDuration = getDouble(2)
                                }
                                val fareBreakDownPurchaseTotal: Double?
                                if (isNull(3)) {
                                    fareBreakDownPurchaseTotal = null
                                } else {
                                    fareBreakDownPurchaseTotal =
                                        getDouble(3)
                                }
                                _tmpEncryptedPrevMerchandiseBreakDown =
                                    PrevMerchandiseBreakDownEntity(
                                        vatAmount = vatAmount,
                                        fareBreakDownTotal = fareBreakDownTotal,
                                        fareBreakDownDuration = fareBreakDownDuration,
                                        fareBreakDownPurchaseTotal = fareBreakDownPurchaseTotal
                                    )
                            }
                            // The string read from column 19 is passed as daily_item_index.
                            // category stays a raw String here, unlike kind 13.
                            val item = MyParkingPresentationEntity(
                                ervLotCode = parkingLotCode,
                                encryptedCreatedDate = _tmpEncryptedCreatedDate,
                                encryptedExpiryDate = _tmpEncryptedExpiryDate,
                                encryptedAmount = amount,
                                encryptedRecvdAmount = recvdAmount,
                                encryptedReceiptNumber = receiptNumber,
                                encryptedSlotNumber = slotNumber,
                                encryptedSublotNumber = sublotNumber,
                                purchaseHours = purchaseHours,
                                purchaseDuration = purchaseDuration,
                                encryptedVehicleNumber = vehicleNumber,
                                encryptedInitialPurchaseHours = initialPurchaseHours,
                                encryptedInitPurchaseDuration = initPurchaseDuration,
                                category = category,
                                additionalCharges = additionalCharges,
                                encryptedPrevMerchandiseBreakDown = _tmpEncryptedPrevMerchandiseBreakDown,
                                daily_item_index = prevMerchandiseBreakDown
                            )
                            result.add(item)
                        }
                    }
                    return result
                } finally {
                    crs.close()
                }
            }
        }
    }

    /**
     * Serves kinds 12, 14 and, through the default branch, 16. It returns Unit, so call() also
     * returns Unit for these kinds.
     */
    fun insert() {
        when (kind) {
            12 -> {
                val db = first as ComponentHolder
                (db.database as Database).c()
                try {
                    val dao = db.dao as EntityDao
                    val obj = secondArg as PrePayHistoryEntity
                    // The statement from dao.f() is bound by N(), executed by u0() and released by
                    // E() in the finally, even when binding throws. n() runs only after that
                    // release succeeds.
                    val stmt = dao.f()
                    try {
                        dao.N(stmt, obj)
                        stmt.u0()
                    } finally {
                        dao.E(stmt)
                    }
                    (db.database as Database).n()
                } finally {
                    (db.database as Database).k()
                }
            }

            14 -> {
                // Same steps as kind 12, but with a DataHolder and a PostPayHistoryEntity.
                val db = first as DataHolder
                (db.database as Database).c()
                try {
                    val dao = db.dao as EntityDao
                    val obj = secondArg as PostPayHistoryEntity
                    val stmt = dao.f()
                    try {
                        dao.N(stmt, obj)
                        stmt.u0()
                    } finally {
                        dao.E(stmt)
                    }
                    (db.database as Database).n()
                } finally {
                    (db.database as Database).k()
                }
            }

            else -> {
                // Kind 16 reuses one statement for every list element, binding and executing each
                // in turn. An empty list executes nothing but still runs c(), n() and k().
                val db = first as ComponentHolder
                (db.database as Database).c()
                try {
                    val dao = db.dao as EntityDao
                    val obj = secondArg as List<*>
                    val stmt = dao.f()
                    try {
                        for (item in obj) {
                            dao.N(stmt, item)
                            stmt.u0()
                        }
                    } finally {
                        dao.E(stmt)
                    }
                    (db.database as Database).n()
                } finally {
                    (db.database as Database).k()
                }
            }
        }
    }

    /**
     * Serves kind 1, which loads from a named asset, and kind 2, which loads from a stream.
     */
    fun loadComposition(): LottieResult {
        when (kind) {
            1 -> {
                val view = first as LottieAnimationView
                val context = view.context
                val assetName = secondArg as String
                // When the view's h0 is true the key is the asset name with a prefix, so
                // "anim.json" becomes "asset_anim.json". Otherwise null is passed as the key.
                val cacheKey = if (view.h0) "asset_$assetName" else null
                return LottieCompositionFactory.b(context, assetName, cacheKey)
            }

            else -> {
                // For kind 2, secondArg must be the InputStream and first the optional key, the
                // reverse of kind 1, where first is the view.
                return LottieCompositionFactory.c(secondArg as InputStream, first as String?)
            }
        }
    }

    /**
     * Serves kind 5, which handles cached crash reports, and kind 6, which hands a SessionData to
     * SessionReporter.a.
     */
    fun runTask(): TaskResult {
        when (kind) {
            5 -> {
                // false takes the delete path and true takes the send path.
                val sendCached = secondArg as Boolean

                val result: TaskResult = if (!sendCached) {
                    // Logging happens only when the tag is loggable at that level, so the file
                    // work runs either way.
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
                    }
                    val reportContext = first as CrashReportContext
                    val controller = reportContext.R as CrashlyticsController
                    val localFilter = CrashlyticsController.r_3
                    // listFiles returns null when the directory cannot be listed, and the elvis
                    // turns that into an empty array, so nothing is deleted.
                    val files: Array<out File> = controller.f.a().listFiles(localFilter) ?: arrayOf<File>()

                    with(files) {
                        for (i in 0 until this.size) {
                            // The result of each delete() is ignored, so files that fail to delete
                            // are skipped silently.
                            this[i].delete()
                        }
                    }
                    with(controller.m) {
                        val sessionFiles = this.b.b() as ArrayList<File>
                        for (sessionFile in sessionFiles) {
                            sessionFile.delete()
                        }
                    }
                    with(controller.q) {
                        this.d(null)
                    }
                    // The delete path finishes synchronously and returns a result built from null.
                    AppUtils.forResult(null)
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
                    }
                    val doExport = sendCached
                    val reportContext = first as CrashReportContext
                    val controller = reportContext.R as CrashlyticsController
                    val dataCollectionHolder = controller.b
                    if (!doExport) {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }
                    (dataCollectionHolder.h as ResultCallback).d(null)
                    val executor = controller.d.P as Executor
                    (reportContext.Q as Task<Any?>).o(executor, SuccessHandler(this, executor, 10))
                }

                return result
            }

            else -> {
                // Kind 6 delegates entirely, with first as the reporter and secondArg as the
                // session data.
                return SessionReporter.a(first as SessionReporter, secondArg as SessionData)
            }
        }
    }

    /**
     * Routes each kind either to an inline branch or to one of the helper methods above. Those
     * helpers switch on kind again, so a kind must be handled consistently in both places.
     */
    @Throws(DetectorException::class)
    override fun call(): Any? {
        when (kind) {
            // Kind 0 runs the Runnable in secondArg on the calling thread and returns null.
            0 -> {
                val runnable = secondArg as Runnable
                runnable.run()
                return null
            }

            1 -> return loadComposition()

            2 -> return loadComposition()

            3 -> {
                val request = secondArg as String
                val wrapper = first as AnalyticsTaskWrapper
                // wrapper.d.a() is called before R is read. The trace is then passed to
                // AnalyticsCore.H and queried with the request string.
                wrapper.d.a()
                val trace = wrapper.d.R
                AnalyticsCore.H(trace)
                return trace.d0(request)
            }

            4 -> {
                val core = first as AnalyticsCore
                val req = secondArg as AnalyticsRequest
                var appInstanceId: String? = null
                // ArrayUtils.n is applied to req.P before the checks that use P.
                ArrayUtils.n(req.P)
                // Both checks must report true. Because of short-circuiting, ConsentChecker.b is
                // not evaluated when the first check fails.
                if (core.K(req.P).f() && ConsentChecker.b(req.k0).f()) {
                    appInstanceId = core.I(req).G()
                } else {
                    // When either check fails, the denial is logged and the branch returns null.
                    core.d().d0.c("Analytics storage consent denied. Returning null app instance id")
                }
                return appInstanceId
            }

            5 -> return runTask()

            6 -> return runTask()

            7 -> {
                val image = first as ImageFrame
                val detector = secondArg as MobileVisionBase<*>

                val firebaseTrack = "detectorTaskWithResource#run"

                TraceConfig.M()
                TraceConfig.M()
                val newTrace: TraceSpan = if (!java.lang.Boolean.parseBoolean("")) {
                    EmptyTracer.X
                } else {
                    val traces = TraceSpan.W
                    // Each trace name creates at most one TraceSpan in the shared map, and later
                    // runs reuse that entry.
                    if (traces[firebaseTrack] == null) {
                        traces[firebaseTrack] = TraceSpan(firebaseTrack)
                    }
                    traces[firebaseTrack] as TraceSpan
                }
                newTrace.zzb()
                // use closes the trace when the block exits, including when detection throws, and
                // the detector's result is returned from inside it.
                newTrace.use {
                    val detected = detector.Q.I(image)
                    return detected
                }
            }

            // Kind 8 inserts a single entity, like kind 12, but returns the Long from u0(). That
            // value is captured before the statement is released and before n() runs.
            8 -> {
                val db = first as DaoHolder
                (db.database as Database).c()
                try {
                    val dao = db.dao as EntityDao
                    val obj = secondArg as GatedLotEntryStateEntity
                    val stmt = dao.f()
                    val r: Long
                    try {
                        dao.N(stmt, obj)
                        r = stmt.u0()
                    } finally {
                        dao.E(stmt)
                    }
                    (db.database as Database).n()
                    return r
                } finally {
                    (db.database as Database).k()
                }
            }

            // Kinds 9, 11 and 17 all return runUpdate's Int.
            9 -> return runUpdate()

            // Kinds 10, 13 and 15 return the list built by queryList.
            10 -> return queryList()

            11 -> return runUpdate()

            // Kinds 12, 14 and 16 return Unit from insert.
            12 -> return insert()

            13 -> return queryList()

            14 -> return insert()

            15 -> return queryList()

            16 -> return insert()

            17 -> return runUpdate()

            else -> return queryList()
        }
    }

    @Throws(Throwable::class)
    fun finalize() {
        with(this) {
            val cfg = secondArg
            when (kind) {
                13, 15, 18 -> (cfg as CursorFactory).p()
            }
        }
    }
}
