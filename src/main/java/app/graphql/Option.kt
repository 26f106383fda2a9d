/*
 * Holds one option response object: its __typename, an optional description and a required service
 * merchandise object. FIELDS lists these three response fields in constructor order. Its last
 * argument is true only for description, the one nullable property.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class Option(
    val typeName: String,
    val description: String?,
    val serviceMerchandise: ServiceMerchandiseCopy
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Option) return false
        if (typeName != other.typeName) return false
        if (description != other.description) return false
        if (serviceMerchandise != other.serviceMerchandise) return false
        return true
    }

    /**
     * Combines the fields with the usual 31 multiplier, and a null description contributes 0.
     * Equal options therefore always hash alike.
     */
    override fun hashCode(): Int {
        var result = typeName.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + serviceMerchandise.hashCode()
        return result
    }

    override fun toString(): String {
        return "Merchandise(__typename=$typeName, description=$description, serviceMerchandise=$serviceMerchandise)"
    }

    companion object {
        val FIELDS = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forString("description", "description", null, true),
            ResponseFieldFactory.forObject("serviceMerchandise", "serviceMerchandise", null, false)
        )
    }
}
