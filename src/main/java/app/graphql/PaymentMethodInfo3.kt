/*
 * Holds a payment method entry from a GraphQL response: its id, a primary flag, the owning user
 * id, a name and card details, all non-null. The fields array gives one response field per
 * property in constructor order, matching the paymentMethodInfo selection in both operations here.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class PaymentMethodInfo3 (
  val typename: String,
  val id: String,
  val isPrimary: Boolean,
  val userId: String,
  val name: String,
  val cardExpiration: String,
  val cardType: String,
  val maskedCardNumber: String
) {
  override fun toString(): String {
    return "DeletePaymentMethod(__typename=$typename, id=$id, isPrimary=$isPrimary, userId=$userId, name=$name, cardExpiration=$cardExpiration, cardType=$cardType, maskedCardNumber=$maskedCardNumber)"
  }

  companion object {
    private val rf1 = ResponseFieldFactory.forString("__typename", "__typename", null ,false )
    /**
     * The id uses the ID factory rather than forString; its false flag matches the non-null id
     * property, as do the other false flags here.
     */
    private val rf2 = ResponseFieldFactory.forId("id", "id", false)
    private val rf3 = ResponseFieldFactory.forBoolean("isPrimary", "isPrimary", null, false)
    private val rf4 = ResponseFieldFactory.forString("userId", "userId", null, false)
    private val rf5 = ResponseFieldFactory.forString("name", "name", null, false)
    private val rf6 = ResponseFieldFactory.forString("cardExpiration", "cardExpiration", null, false)
    private val rf7 = ResponseFieldFactory.forString("cardType", "cardType",null,false)
    private val rf8 = ResponseFieldFactory.forString("maskedCardNumber","maskedCardNumber",null,false )
    val fields : Array<ResponseField> = arrayOf<ResponseField>(

      rf1,
      rf2,
      rf3,
      rf4,
      rf5,
      rf6,
      rf7,
      rf8
    )

  }
}
