/*
 * Models an opening and closing time pair with its GraphQL type name, matching the __typename, to
 * and from selected for each weekday under hoursOfOperation in getSalesChannelMerchandiseDetails.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class DayHours(
    val typename: String,
    val from: String,
    val to: String
) {
    // Printed under the GraphQL type name
    override fun toString(): String = "Sunday(__typename=$typename, from=$from, to=$to)"

    companion object {
        /**
         * Entries follow the constructor order; all three are read as non-null strings with no
         * arguments.
         */
        val fields = arrayOf(
            ResponseFieldFactory.forString(
                "__typename",
                "__typename",
                null,
                false
            ),
            ResponseFieldFactory.forString(
                "from",
                "from",
                null,
                false
            ),
            ResponseFieldFactory.forString(
                "to",
                "to",
                null,
                false
            )
        )
    }
}
