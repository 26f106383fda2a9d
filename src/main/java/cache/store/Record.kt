/*
 * Holds a cache record's key, field map and mutation id, and copies all three into an
 * IncludedLayouts value on request.
 */
package cache.store

import app.parking2.IncludedLayouts
import java.util.UUID

/**
 * Being volatile, a new mutationId written on one thread is seen by reads on other threads.
 */
class Record(val key: String, val fields: Map<String, Any?>, @Volatile var mutationId: UUID?) {

    fun toRecord(): IncludedLayouts {
        return IncludedLayouts(key, fields, mutationId)
    }

    override fun toString(): String {
        return "Record(key='$key', fields=$fields, mutationId=$mutationId)"
    }
}
