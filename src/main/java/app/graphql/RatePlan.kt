/*
 * Holds the __typename and the RateCharge list of one rate plan.
 */
package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

// GraphQL response object; fields lists how each property is read.
data class RatePlan(
    val typename: String,
    val rates: kotlin.collections.List<app.graphql.RateCharge>,
) {

  override fun toString(): String = "RatePlan(__typename=$typename, rates=$rates)"

  companion object {
    /**
     * Two entries in constructor order: __typename at 0 and the rates list at 1.
     */
    val fields: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.stringField("__typename", "__typename", null, false),
      ResponseFieldFactory.listField("rates", "rates", null, false),
    )
  }
}
