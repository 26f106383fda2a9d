/*
 * Wraps a single non-null Double amount with its GraphQL type name.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class FeeTotal5(
    val __typename: String,
    val amount: Double
) {
    /**
     * Output is labelled Total, not FeeTotal5, so logs show that name.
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
