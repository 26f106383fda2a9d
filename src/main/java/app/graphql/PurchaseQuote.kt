/*
 * Models a purchase quote: its identity, receipt number and actual time span, plus nested
 * merchandise and transaction summary objects. FIELDS mirrors the constructor one-to-one and in
 * the same order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

/**
 * Quote details for a merchandise purchase.
 *
 * @property id Identifier of the quote.
 */
data class PurchaseQuote(
  val __typename: String,
  val id: String,
  val receiptNumber: String?,
  val actualFrom: String,
  val actualTo: String,
  val merchandise: MerchandiseCopy,
  val transactionSummary: TransactionSummary
) {
  companion object {
    /**
     * receiptNumber is the only field marked optional, matching the only nullable property. id
     * goes through the custom-type descriptor even though it is a String.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forCustomType("id", "id", false),
      ResponseFieldFactory.forString("receiptNumber", "receiptNumber", null, true),
      ResponseFieldFactory.forString("actualFrom", "actualFrom", null, false),
      ResponseFieldFactory.forString("actualTo", "actualTo", null, false),
      ResponseFieldFactory.forObject("merchandise", "merchandise", null, false),
      ResponseFieldFactory.forObject("transactionSummary", "transactionSummary", null, false)
    )
  }

  /**
   * Labels the output PurchaseMerchandiseQuote rather than using the class name.
   */
  override fun toString(): String =
      "PurchaseMerchandiseQuote(__typename=$__typename, id=$id, receiptNumber=$receiptNumber, actualFrom=$actualFrom, actualTo=$actualTo, merchandise=$merchandise, transactionSummary=$transactionSummary)"
}
