/*
 * Holds a location's opening hours as one list per weekday, plus __typename, with a matching field
 * table for reading them from a response.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class HoursOfOperation3(
    val __typename: String,
    val monday: List<*>,
    val tuesday: List<*>,
    val wednesday: List<*>,
    val thursday: List<*>,
    val friday: List<*>,
    val saturday: List<*>,
    val sunday: List<*>
) {
    /**
     * Prints the name HoursOfOperation without the 3.
     */
    override fun toString(): String =
        "HoursOfOperation(__typename=$__typename, monday=$monday, tuesday=$tuesday, wednesday=$wednesday" +
                ", thursday=$thursday, friday=$friday, saturday=$saturday, sunday=$sunday)"

    companion object {
        /**
         * Each day is a required list, but its entries are typed as star, so callers must cast
         * each element themselves; the types also allow an empty list.
         */
        val fields = arrayOf(
            ResponseFieldFactory.string("__typename", "__typename", null, false),
            ResponseFieldFactory.list("monday", "monday", null, false),
            ResponseFieldFactory.list("tuesday", "tuesday", null, false),
            ResponseFieldFactory.list("wednesday", "wednesday", null, false),
            ResponseFieldFactory.list("thursday", "thursday", null, false),
            ResponseFieldFactory.list("friday", "friday", null, false),
            ResponseFieldFactory.list("saturday", "saturday", null, false),
            ResponseFieldFactory.list("sunday", "sunday", null, false)
        )
    }
}
