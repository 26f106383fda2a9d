/*
 * Carries an optional structure name with its type name. SubService3 uses this type for its
 * required structure property.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class Structure4(
    val __typename: String,
    val structureName: String?
) {
    /**
     * Prints as Structure, without the 4.
     */
    override fun toString(): String {
        val ____typename = this.__typename
        val structureName = this.structureName
        return "Structure(__typename=$____typename, structureName=$structureName)"
    }

    companion object {
        val FIELDS = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forString("structureName", "structureName", null, true)
        )
    }
}
