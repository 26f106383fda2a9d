package config

import app.util2.ApiConstants

/**
 * The build variant of this machine. No API key is built in, so the gateway key comes from the
 * remote config's keys under apiKeyName().
 */
class DefaultBuildVariantConfig(val remoteConfig: RemoteConfig) : BuildVariantConfig {

    override val isDebug: Boolean = false

    override val enableCompass: Boolean = true

    val localApiKey: String = ""

    override fun getVariantKey(): String = BuildVariantConfig.VARIANT_KEY

    fun apiKeyName(): String = getVariantKey()

    companion object {
        /** The backend's GraphQL endpoint: the setting reef.backend.url. */
        fun backendUrl(): String = ApiConstants.GRAPHQL_URL
    }
}
