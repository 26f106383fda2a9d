/*
 * Groups a transaction summary: total, tax, subtotal and fee objects, the list of Transaction3
 * items, and __typename. FIELDS declares the four amounts as object fields and the transactions as
 * a list, each with false as the last flag, in constructor order.
 */
package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

class TransactionSummary(
  val __typename: kotlin.String,
  val total: Total,
  val taxTotal: TaxTotal,
  val subTotal: SubTotal,
  val feeTotal: FeeTotal,
  val transactions: List<Transaction3>
) {
  companion object {
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forObject("total", "total", null, false),
      ResponseFieldFactory.forObject("taxTotal", "taxTotal", null, false),
      ResponseFieldFactory.forObject("subTotal", "subTotal", null, false),
      ResponseFieldFactory.forObject("feeTotal", "feeTotal", null, false),
      ResponseFieldFactory.forList("transactions", "transactions", null, false)
    )
  }

  /**
   * Delegates to the nested objects' equals and to List equality, which compares elements in
   * order, so the same transactions in a different order make two summaries unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TransactionSummary) return false

    if (__typename != other.__typename) return false
    if (total != other.total) return false
    if (taxTotal != other.taxTotal) return false
    if (subTotal != other.subTotal) return false
    if (feeTotal != other.feeTotal) return false
    if (transactions != other.transactions) return false

    return true
  }

  /**
   * Folds the same six values in the same order with multiplier 31, so it matches equals as long
   * as each nested type's hashCode matches its own equals.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + total.hashCode()
    result = 31 * result + taxTotal.hashCode()
    result = 31 * result + subTotal.hashCode()
    result = 31 * result + feeTotal.hashCode()
    result = 31 * result + transactions.hashCode()
    return result
  }

  override fun toString(): String {
    return "TransactionSummary(__typename=$__typename, total=$total, taxTotal=$taxTotal, subTotal=$subTotal, feeTotal=$feeTotal, transactions=$transactions)"
  }
}
