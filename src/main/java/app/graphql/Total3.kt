/*
 * Total record with a typename and a Double amount. Both fields are declared in FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class Total3(
    val typename: String,
    val amount: Double
) {
    /**
     * The printed label is Total, without the 3.
     */
    override fun toString(): String = "Total(__typename=$typename, amount=$amount)"

    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false), ResponseFieldFactory.forDouble("amount", "amount"))
    }
}
