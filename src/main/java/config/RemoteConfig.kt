package config

/** The app's remote configuration: values by key. */
interface RemoteConfig {

    fun getString(key: String): String

    fun getInt(key: String): Int

    fun getBoolean(key: String): Boolean
}
