/*
 * Holds a Double amount with its GraphQL type name. forDouble, unlike forString, receives no
 * nullability argument.
 */
package app.graphql

import app.graphql.response.ResponseField
import app.util2.ResponseFieldFactory

data class TaxTotal(
    val __typename: String,
    val amount: Double
) {
    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forDouble("amount", "amount")
        )
    }
}
