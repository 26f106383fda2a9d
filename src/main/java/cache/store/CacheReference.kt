/*
 * Wraps a string key; two references are equal exactly when their key strings are equal, and
 * toString returns the key.
 */
package cache.store

class CacheReference(val key: String) {

    companion object {
        private val pattern = Regex("ApolloCacheReference\\{(.*)\\}")
    }

    override fun equals(other: Any?): Boolean = key == (other as? CacheReference)?.key

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = key
}
