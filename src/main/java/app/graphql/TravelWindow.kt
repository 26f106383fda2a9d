/*
 * Holds the same required string pair as TravelLeg but declares to before from, and FIELDS follows
 * that order.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class TravelWindow(
    val __typename: String,
    val to: String,
    val from: String
) {
    /**
     * Output is labelled Friday, and from is read straight from the property.
     */
    override fun toString(): String {
        val ____typename = this.__typename
        val to = this.to
        return "Friday(__typename=$____typename, to=$to, from=${this.from})"
    }

    companion object {
        val FIELDS = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forString("to", "to", null, false),
            ResponseFieldFactory.forString("from", "from", null, false)
        )
    }
}
