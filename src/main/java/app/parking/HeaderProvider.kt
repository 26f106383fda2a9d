package app.parking

import config.BuildVariantConfig
import config.DefaultBuildVariantConfig

import org.json.JSONObject

import app.preferences.AppPreferences

import config.RemoteConfigImpl

import app.store.LocalStore

/** Provides the request headers and the stored token. */
class HeaderProvider(val localeStore: LocalStore, val buildVariantConfig: BuildVariantConfig) {

    /** Builds the header map; the API key comes from remote config unless a local key is set. */
    fun buildHeaders(): HashMap<String, String> = hashMapOf(
        "Accept-Language" to "en_US",
        "User-Agent" to "hangTag USA/2.0.0 - prod (com.example.parking.mobile;)",
        "X-Automation" to "false",
        "X-Api-Key" to (buildVariantConfig as DefaultBuildVariantConfig).let { config ->
            if (config.localApiKey.isEmpty()) {
                // The remote value must be a JSON object keyed by apiKeyName(). Malformed JSON or
                // a missing key throws JSONException from org.json.
                JSONObject((config.remoteConfig as RemoteConfigImpl).getString("KEY_COMMON_REEFCLOUD_API_GATEWAY_API_KEYS"))
                    .getString(config.apiKeyName())
            } else {
                // A non-empty local key always takes precedence over remote config.
                config.localApiKey
            }
        },
        "X-Mediator-CountryCode" to "US",
    )
    /**
     * localeStore must be an AppPreferences, or this cast throws.
     */
    fun getToken(): String? = (localeStore as AppPreferences).getJwtToken()
}
