package config

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.net.URI

/**
 * Remote config over Firebase Remote Config. The in-app defaults answer until a fetch has been
 * activated; the pages, the payment gateway and the lot images are on the backend's host.
 */
class RemoteConfigImpl(context: Context) : RemoteConfig {

    // The default app comes from the google_app_id resource; a second call returns the same app.
    private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance(FirebaseApp.initializeApp(context)!!)

    init {
        firebaseRemoteConfig.setDefaultsAsync(defaults(BuildVariantConfig.VARIANT_KEY))
    }

    override fun getString(key: String): String = firebaseRemoteConfig.getString(key)

    override fun getInt(key: String): Int = firebaseRemoteConfig.getLong(key).toInt()

    override fun getBoolean(key: String): Boolean = firebaseRemoteConfig.getBoolean(key)

    companion object {

        /** The in-app defaults; the JSON values are keyed by build variant. */
        private fun defaults(variant: String): Map<String, Any> {
            val host = URI(DefaultBuildVariantConfig.backendUrl()).resolve("/").toString()
            val gateway = "{\"$variant\":{\"PAYMENT_PATH\":\"${host}payment/pay\"," +
                "\"PAYMENT_COLLECT_PAYMENT_PATH\":\"${host}payment/collect\"," +
                "\"PAYMENT_FINAL_RECEIPT_PATH\":\"${host}payment/receipt\"," +
                "\"ERROR_URL\":\"${host}payment/error\",\"KEY\":\"stub-transaction-key\",\"XLOGIN\":\"WSP-STUB-01\"}}"
            return mapOf(
                "KEY_ANDROID_PLACES_API" to "stand-in",
                "RM2_KEY_MIN_ANDROID_APP_VERSION" to "0",
                "KEY_RM2_COMMON_EULA_PAGE_URL" to "${host}pages/eula",
                "KEY_RM2_COMMON_PRIVACY_POLICY_PAGE_URL" to "${host}pages/privacy",
                "KEY_RM2_COMMON_HELP_PAGE_URL" to "${host}pages/help",
                "KEY_RM2_COMMON_FEEDBACK_URL" to "${host}pages/feedback",
                "KEY_RM2_COMMON_CONTACT_EMAIL" to "support@example.com",
                "KEY_RM2_COMMON_CONTACT_PHONE" to "+1 800 555 0100",
                "KEY_RM2_COMMON_PAYMENT_GATEWAY_URLS" to gateway,
                "KEY_RM2_COMMON_MIXPANEL_API_KEYS" to "{\"$variant\":\"\"}",
                "KEY_RM2_COMMON_FIREBASE_DATABASE" to "{\"$variant\":\"\"}",
                "KEY_COMMON_REEFCLOUD_API_GATEWAY_API_KEYS" to "{\"$variant\":\"local-api-key\"}",
                "KEY_COMMON_PAYMENT_PRE_AUTH_AMOUNT" to "1.00",
                "KEY_COMMON_OVERSIZED_VEHICLE_ENABLED" to true,
                "KEY_COMMON_FIREBASE_TABLE_NAME" to "lots",
                "KEY_COMMON_FIREBASE_TABLE_INDEX" to "name",
                "KEY_COMMON_FIREBASE_RESULT_LIMIT" to 10L,
                "KEY_COMMON_AWS_S3_LOTS_IMAGE_URL" to "${host}images/lots/",
            )
        }
    }
}
