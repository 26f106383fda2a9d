/*
 * Holds one structure record from a GraphQL response, with value-based equality, hashing and text
 * output. ResponseParsers index 19 fills it by reading FIELDS in order.
 */
package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

/**
 * Only typename is non-null. The four other strings may be missing from the response and then stay
 * null.
 */
internal class Structure5(
    val typename: String,
    val structureName: String?,
    val structureId: String?,
    val structureType: String?,
    val equipmentType: String?,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Structure5) {
            return false
        }
        val other1 = other
        if (typename != other1.typename) {
            return false
        }
        // A null on one side equals only a null on the other, and two non-null values are compared
        // with String equals.
        if (if (structureName == null) other1.structureName != null else structureName != other1.structureName) {
            return false
        }
        if (if (structureId == null) other1.structureId != null else structureId != other1.structureId) {
            return false
        }
        if (if (structureType == null) other1.structureType != null else structureType != other1.structureType) {
            return false
        }
        if (if (equipmentType == null) other1.equipmentType != null else equipmentType != other1.equipmentType) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Folds the fields from left to right as h*31+next, using 0 for null. With typename "A"
        // (hash 65) and all other fields null, the result is 65*31^4 = 60028865. Larger values
        // wrap around Int silently.
        return ((((typename.hashCode() * 31 + (if (structureName == null) 0 else structureName.hashCode())) * 31 + (if (structureId == null) 0 else structureId.hashCode())) * 31 + (if (structureType == null) 0 else structureType.hashCode())) * 31 +
                (if (equipmentType == null) 0 else equipmentType.hashCode()))
    }

    public override fun toString(): String {
        val sb = StringBuilder()
        // The printed label is Structure1, not the class name.
        sb.append("Structure1(")
        sb.append("__typename=").append(typename).append(", ")
        sb.append("structureName=").append(structureName).append(", ")
        sb.append("structureId=").append(structureId).append(", ")
        sb.append("structureType=").append(structureType).append(", ")
        sb.append("equipmentType=").append(equipmentType)
        sb.append(")")
        return sb.toString()
    }

    companion object {
        /**
         * The order must match the fields[i] reads in ResponseParsers index 19. __typename is the
         * only entry built with false as its last argument, and it is the one value that branch
         * forces with !!.
         */
        @JvmField
        internal val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename",
            null, false),
            ResponseFieldFactory.forString("structureName", "structureName", null, true),
            ResponseFieldFactory.forString("structureId", "structureId", null, true),
            ResponseFieldFactory.forString("structureType", "structureType", null, true), ResponseFieldFactory.forString("equipmentType", "equipmentType", null, true))
    }
}
