package app.lots

import cf.RemoteConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import gf.BuildVariantConfig
import org.json.JSONObject

class FirebaseLotSource constructor(remoteConfig: RemoteConfig, buildVariantConfig: BuildVariantConfig) : LotRemoteSource {

    val tableName: String? = bb.b_2.e().f("KEY_COMMON_FIREBASE_TABLE_NAME")
    val tableIndex: String? = bb.b_2.e().f("KEY_COMMON_FIREBASE_TABLE_INDEX")
    /**
     * Read once at construction; later remote config changes do not reach this instance.
     */
    val resultLimit: Int = remoteConfig.getInt("KEY_COMMON_FIREBASE_RESULT_LIMIT")
    val imageUrl: String? = bb.b_2.e().f("KEY_COMMON_AWS_S3_LOTS_IMAGE_URL")
    var database: FirebaseDatabase? = null
    var dbReference: DatabaseReference? = null

    init {
        if (database == null) {
            // Database URL per build variant; falls back to the default app's database when none is set.
            var databaseUrl: String? = JSONObject(bb.b_2.e().f("KEY_RM2_COMMON_FIREBASE_DATABASE")).getString(buildVariantConfig.getVariantKey())
            // JSONObject throws on malformed JSON and getString on a missing variant key, so only
            // an empty URL reaches the fallback.
            database = if (!databaseUrl.isNullOrEmpty()) FirebaseDatabase.getInstance(FirebaseApp.getInstance(), databaseUrl) else FirebaseDatabase.getInstance()
        }
        if (dbReference == null) {
            // Root reference of the database chosen above.
            dbReference = database?.reference
        }
    }
}
