/*
 * Rate plan with a typename and a required list of rates whose entries are AbstractRate or null.
 * FIELDS declares both fields in order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class RatePlan4(
    val typename: String,
    val rates: List<AbstractRate?>
) {
    override fun toString(): String = "RatePlan(__typename=$typename, rates=$rates)"

    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false), ResponseFieldFactory.forList("rates", "rates", null, false))
    }
}
