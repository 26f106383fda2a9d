/*
 * Wraps a string key so that equality, hashing and printing all follow that string alone.
 */
package cache.store

class CacheKey(val key: String) {

    companion object {
        val EMPTY = CacheKey("")
    }

    override fun equals(other: Any?): Boolean = key == (other as? CacheKey)?.key

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = key
}
