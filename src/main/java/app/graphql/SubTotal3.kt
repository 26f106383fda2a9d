/*
 * Models a money total as a type name and Double amount, the shape selected for total, feeTotal,
 * subTotal and taxTotal in getActiveSessions.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class SubTotal3(
    val typename: String,
    val amount: Double
) {
    // Printed under the GraphQL type name
    override fun toString(): String = "SubTotal(__typename=$typename, amount=$amount)"

    companion object {
        /**
         * amount uses the two-argument forDouble, with no arguments map or boolean given.
         */
        val fields = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forDouble("amount", "amount")
        )
    }
}
