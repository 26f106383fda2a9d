/*
 * Holds one stored payment card from a response: identifiers, the owning user, display name,
 * expiry, card type and the masked number. equals, hashCode and toString all cover the same eight
 * properties. FIELDS lists the matching response keys, with id read as the ID custom type.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.graphql.type.CustomType
import app.util2.ResponseFieldFactory

class PaymentMethodDetails(
  val __typename                       : String,
  val id                               : String,
  val isPrimary                        : Boolean,
  val userId                           : String,
  val name                             : String,
  val cardExpiration                   : String,
  val cardType                         : String,
  val maskedCardNumber                 : String
) {
  override fun hashCode(): Int {
    // Each of the eight hashes is folded in left to right by multiplying the running total by 31.
    // isPrimary adds 1231 for true and 1237 for false, so two cards that differ only in that flag
    // hash differently.
    return ((((((this.__typename.hashCode() * 31
      + id.hashCode()) * 31
      + isPrimary.hashCode()) * 31
      + userId.hashCode()) * 31
      + name.hashCode()) * 31
      + cardExpiration.hashCode()) * 31
      + cardType.hashCode()) * 31 +
      maskedCardNumber.hashCode()
  }
  override fun toString(): String {
    // The printed label is PaymentMethodInfo, so output from this class and from PaymentMethodInfo
    // looks the same.
    return "PaymentMethodInfo(" +
        "__typename=${this.__typename}, id=${id}, isPrimary=${this.isPrimary}, userId=${userId}," +
        " name=${name}, cardExpiration=${cardExpiration}, cardType=${cardType}," +
        " maskedCardNumber=${maskedCardNumber}" +
        ")"
  }
  override fun equals(other: Any?): Boolean {
    return when {
      this===other -> true
      other !is PaymentMethodDetails -> false
      else -> {
        // Comparison stops at the first differing property because && short-circuits. After the
        // type name, id is checked first.
        this.__typename == other.__typename &&
          this.id == other.id &&
          this.isPrimary == other.isPrimary &&
          this.userId == other.userId &&
          this.name == other.name &&
          this.cardExpiration == other.cardExpiration &&
          this.cardType == other.cardType &&
          this.maskedCardNumber == other.maskedCardNumber
      }
    }
  }
  companion object {
    /**
     * The array type allows nullable entries, but every element here comes from a factory call.
     * Only id uses forCustomType, whose last argument false marks it non-null.
     */
    val FIELDS                        : Array<ResponseField?>         = arrayOf(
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
