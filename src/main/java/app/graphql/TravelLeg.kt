/*
 * Holds a required from and to string pair with its type name, declared and listed in that order.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class TravelLeg(
    val __typename: String,
    val from: String,
    val to: String
) {
    /**
     * Output is labelled Wednesday, not TravelLeg, so logs show it under that name.
     */
    override fun toString(): String {
        val ____typename = this.__typename
        val from = this.from
        val to = this.to
        return "Wednesday(__typename=$____typename, from=$from, to=$to)"
    }

    companion object {
        val FIELDS = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forString("from", "from", null, false),
            ResponseFieldFactory.forString("to", "to", null, false)
        )
    }
}
