/*
 * Holds whether a parking location is gated and its hours of operation, with a field table in
 * constructor order for reading them from a response. hoursOfOperation is declared as an object,
 * so the HoursOfOperation type reads it.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class MobileParkingConfiguration5(
    val __typename: String,
    val gated: Boolean,
    val hoursOfOperation: HoursOfOperation
) {
    override fun toString(): String =
        "MobileParkingConfiguration(__typename=$__typename, gated=$gated, hoursOfOperation=$hoursOfOperation)"

    companion object {
        val fields = arrayOf(
            ResponseFieldFactory.string("__typename", "__typename", null, false),
            ResponseFieldFactory.bool("gated", "gated", null, false),
            ResponseFieldFactory.obj("hoursOfOperation", "hoursOfOperation", null, false)
        )
    }
}
