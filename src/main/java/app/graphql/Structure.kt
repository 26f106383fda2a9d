/*
 * Models a structure with a required typename and an optional name, plus the two response fields
 * that describe it.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class Structure(
    val __typename: String,
    val structureName: String?
) {
    override fun hashCode(): Int {
        var result = __typename.hashCode() * 31
        // For example, with structureName null the hash is 31 times the typename hash, and a name
        // adds its own hash on top.
        return result + (structureName?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Structure) return false
        val o = other as Structure

        if (__typename != o.__typename) return false
        if (structureName != o.structureName) return false

        return true
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Structure(")
        sb.append("__typename=").append(__typename).append(", ")
        sb.append("structureName=").append(structureName).append(")")
        return sb.toString()
    }

    companion object {
        /**
         * The final flag is false for the required typename and true for the nullable
         * structureName, matching the property types.
         */
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forString("structureName", "structureName", null, true)
        )
    }
}
