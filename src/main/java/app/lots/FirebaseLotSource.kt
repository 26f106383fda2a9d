/*
 * Searches lot records in a Firebase Realtime Database, reading the table name, index field,
 * result limit and image URL prefix from remote config at construction. Construction picks the
 * database instance for the current build variant and keeps its root reference. searchLots issues
 * two limited queries against that table and gives both the same counter, so whichever callback,
 * SnapshotLotMapper or InvocationCountAction, handles the second report publishes to the listener.
 */
package app.lots

import config.RemoteConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.BuildVariantConfig
import com.velrano.reefmobile.presentation.discovery.locationsearch.LotNamePresentation
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import vg.ResultListener

class FirebaseLotSource constructor(remoteConfig: RemoteConfig, buildVariantConfig: BuildVariantConfig) : LotRemoteSource {

    val tableName: String? = FirebaseRemoteConfig.getInstance().getString("KEY_COMMON_FIREBASE_TABLE_NAME")
    val tableIndex: String? = FirebaseRemoteConfig.getInstance().getString("KEY_COMMON_FIREBASE_TABLE_INDEX")
    val resultLimit: Int = remoteConfig.getInt("KEY_COMMON_FIREBASE_RESULT_LIMIT")
    val imageUrl: String? = FirebaseRemoteConfig.getInstance().getString("KEY_COMMON_AWS_S3_LOTS_IMAGE_URL")
    var database: FirebaseDatabase? = null
    var dbReference: DatabaseReference? = null

    init {
        if (database == null) {
            // Database URL per build variant; falls back to the default app's database when none is set.
            var databaseUrl: String? = JSONObject(FirebaseRemoteConfig.getInstance().getString("KEY_RM2_COMMON_FIREBASE_DATABASE")).getString(buildVariantConfig.getVariantKey())
            database = if (!databaseUrl.isNullOrEmpty()) FirebaseDatabase.getInstance(FirebaseApp.getInstance(), databaseUrl) else FirebaseDatabase.getInstance()
        }
        if (dbReference == null) {
            dbReference = database?.reference
        }
    }

    override fun searchLots(text: String, listener: ResultListener) {
        // Two queries on the lot table, by name prefix and by EZ code; the listener hears once
        // both have reported, a failed one counting as reported.
        val invocations = Ref.IntRef()
        // Both callbacks get the same IntRef, starting at zero, so successes and failures advance
        // one shared counter.
        val mapper = SnapshotLotMapper(invocations, ArrayList<LotNamePresentation>(), listener, this, text)
        val failed = InvocationCountAction(invocations, listener)
        val table = dbReference!!.child(tableName!!)
        val byName = table.orderByChild(tableIndex!!).startAt(text).endAt(text + "\uf8ff").limitToFirst(resultLimit)
        val byEzCode = table.orderByChild("ezCode").equalTo(text).limitToFirst(resultLimit)
        for (query in listOf(byName, byEzCode)) {
            query.get().addOnSuccessListener { mapper(it) }.addOnFailureListener { failed() }
        }
    }
}
