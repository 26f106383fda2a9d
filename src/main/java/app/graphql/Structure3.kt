/*
 * Holds one parsed structure object from a query response: a required __typename and a
 * structureName that FIELDS marks nullable, matching the Kotlin types.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class Structure3(val typename: String, val structureName: String?) {
    override fun toString() = "Structure(__typename=$typename, structureName=$structureName)"

    companion object {
        val FIELDS = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false), ResponseFieldFactory.forString("structureName", "structureName", null, true))
    }
}
