/*
 * Holds one payment card record with the same eight properties and response keys as
 * PaymentMethodDetails, but as a separate type. Because equals accepts only PaymentMethodInfo, a
 * PaymentMethodDetails with identical values is never equal to one of these. hashCode and equals
 * cover every property. FIELDS names the keys to read, in constructor order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.graphql.type.CustomType
import app.util2.ResponseFieldFactory

class PaymentMethodInfo(
  val __typename                       : String,
  val id                               : String,
  val isPrimary                        : Boolean,
  val userId                           : String,
  val name                             : String,
  val cardExpiration                   : String,
  val cardType                         : String,
  val maskedCardNumber                 : String
) {
  /**
   * Multiplies the running total by 31 and adds the next field hash, across all eight properties
   * in declaration order. Example with __typename hashing to 1, id to 2, isPrimary true as 1231
   * and userId to 4: 1*31+2 = 33, then 33*31+1231 = 2254, then 2254*31+4 = 69878. The remaining
   * four fields continue the same way, wrapping on Int overflow.
   */
  override fun hashCode()                 : Int                       = ((((((this.__typename.hashCode() * 31
                                                                          + this.id.hashCode()) * 31
                                                                          + this.isPrimary.hashCode()) * 31
                                                                          + userId.hashCode()) * 31
                                                                          + name.hashCode()) * 31
                                                                          + cardExpiration.hashCode()) * 31
                                                                          + cardType.hashCode()) * 31 +
                                                                          maskedCardNumber.hashCode()
  /**
   * Prints every property, userId and maskedCardNumber included, in declaration order.
   */
  override fun toString()                 : String                    = "PaymentMethodInfo(__typename=${this.__typename}, id=${id}," +
                                                                          " isPrimary=${this.isPrimary}, userId=${this.userId}" +
                                                                          ", name=${this.name}, cardExpiration=${this.cardExpiration}" +
                                                                          ", cardType=${this.cardType}, maskedCardNumber=${this.maskedCardNumber}" +
                                                                          ")"
  /**
   * Identity shortcut first, then the type check. After that every property must match, with
   * strings compared by content.
   */
  override fun equals(other: Any?)        : Boolean                   = when {
                                                                          this===other                        -> true
                                                                          other !is PaymentMethodInfo         -> false
                                                                          else                                -> {
                                                                            this.__typename == other.__typename
                                                                            && this.id == other.id
                                                                            && this.isPrimary == other.isPrimary
                                                                            && this.userId == other.userId
                                                                            && this.name == other.name
                                                                            && this.cardExpiration == other.cardExpiration
                                                                            && this.cardType == other.cardType
                                                                            && this.maskedCardNumber == other.maskedCardNumber
                                                                          }
                                                                        }
 companion object {
    /**
     * Eight entries, one per property in constructor order. Each passes false as the nullability
     * flag, matching the non-null property types. id alone goes through forCustomType, which takes
     * no third null argument like the string and boolean factories do.
     */
    val FIELDS                            : Array<ResponseField?>       = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      // the ID custom type is loaded before the id field is built
      CustomType.ID.let { ResponseFieldFactory.forCustomType("id", "id", false) },
      ResponseFieldFactory.forBoolean("isPrimary", "isPrimary", null, false),
      ResponseFieldFactory.forString("userId", "userId", null, false),
      ResponseFieldFactory.forString("name", "name", null, false),
      ResponseFieldFactory.forString("cardExpiration", "cardExpiration", null, false),
      ResponseFieldFactory.forString("cardType", "cardType", null, false),
      ResponseFieldFactory.forString("maskedCardNumber", "maskedCardNumber", null, false)
    )
  }
}
