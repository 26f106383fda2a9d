/*
 * Describes a response field whose parent is always built with the fixed first argument 9. It adds
 * a keyResolver, which every instance sets to CustomTypes.DEFAULT.
 */
package app.graphql.response

import types.CustomTypes

/**
 * A null dependencies list is passed to the parent as an empty list.
 */
class PersistedQuery(
    name: String?,
    alias: String?,
    dependencies: List<Any?>?,
    args: Map<String, Any?>?,
    optional: Boolean,
) : ResponseField(
    9,
    name,
    alias,
    args,
    optional,
    dependencies ?: emptyList()
) {
    val keyResolver: ScalarType = CustomTypes.DEFAULT

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersistedQuery) return false
        if (!super.equals(other)) return false

        if (keyResolver != other.keyResolver) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + keyResolver.hashCode()
        return result
    }
}
