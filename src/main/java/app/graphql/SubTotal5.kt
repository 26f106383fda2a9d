/*
 * Wraps one non-null Double amount and has the same shape as FeeTotal5.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class SubTotal5(
    val __typename: String,
    val amount: Double
) {
    /**
     * Also prints as Total, so the output alone cannot tell it apart from FeeTotal5.
     */
    override fun toString(): String {
        val ____typename = this.__typename
        val amount = this.amount
        return "Total(__typename=$____typename, amount=$amount)"
    }

    companion object {
        val FIELDS = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forDouble("amount", "amount")
        )
    }
}
