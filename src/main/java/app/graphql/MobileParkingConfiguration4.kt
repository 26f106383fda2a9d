/*
 * Holds a single required gated flag. Both FIELDS entries are marked non-optional, which matches
 * the two non-null properties.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class MobileParkingConfiguration4(
    val __typename: String,
    val gated: Boolean
) {
    /**
     * Prints under the label MobileParkingConfiguration, without the trailing 4.
     */
    override fun toString(): String {
        val ____typename = this.__typename
        val gated = this.gated
        return "MobileParkingConfiguration(__typename=$____typename, gated=$gated)"
    }

    companion object {
        val FIELDS = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forBoolean("gated", "gated", null, false)
        )
    }
}
