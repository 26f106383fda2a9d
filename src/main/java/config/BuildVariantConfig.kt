package config

/** What differs between build variants: the key of the variant's remote values and map settings. */
interface BuildVariantConfig {

    val isDebug: Boolean

    val enableCompass: Boolean

    fun getVariantKey(): String

    companion object {
        /** The one variant built here, for this machine. */
        const val VARIANT_KEY = "local"
    }
}
