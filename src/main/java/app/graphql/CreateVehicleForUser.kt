/*
 * Holds the seven string values of a created vehicle as an immutable value object, with
 * field-by-field equality, a matching hash and a readable string form. The companion's FIELDS
 * array describes the same seven response fields in the same order as the constructor parameters.
 * It starts with __typename, and id is built as an ID field rather than a plain string.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory
import app.graphql.type.CustomType

class CreateVehicleForUser(
  val __typename: String,
  val id: String,
  val userId: String,
  val name: String,
  val type: String,
  val province: String,
  val licensePlate: String
) {
  /**
   * Two instances are equal only when all seven strings match. The checks stop at the first
   * difference, and the identity test up front skips them when an object is compared with itself.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CreateVehicleForUser) {
      return false
    }
    
    if (this.__typename != other.__typename) {
      return false
    }
    
    if (this.id != other.id) {
      return false
    }
    
    if (this.userId != other.userId) {
      return false
    }
    
    if (this.name != other.name) {
      return false
    }
    
    if (this.type != other.type) {
      return false
    }
    
    if (this.province != other.province) {
      return false
    }
    
    if (this.licensePlate != other.licensePlate) {
      return false
    }
    
    return true
  }

  /**
   * Folds the same seven fields as equals, in declaration order, with the multiplier 31, so equal
   * instances hash alike; the Int arithmetic wraps on overflow without error. For example, with
   * only __typename and id the result would be 31 * h(__typename) + h(id).
   */
  override fun hashCode(): Int {
    var __hash_result = __typename.hashCode()
    
    __hash_result = 31 * __hash_result + id.hashCode()
    
    __hash_result = 31 * __hash_result + userId.hashCode()
    
    __hash_result = 31 * __hash_result + name.hashCode()
    
    __hash_result = 31 * __hash_result + type.hashCode()
    
    __hash_result = 31 * __hash_result + province.hashCode()
    
    __hash_result = 31 * __hash_result + licensePlate.hashCode()
    
    return __hash_result
  }

  override fun toString(): String {
    val builder = StringBuilder("CreateVehicleForUser(")
    
    builder.append("__typename=${this.__typename}").append(", ")
    
    builder.append("id=${this.id}").append(", ")
    
    builder.append("userId=${this.userId}").append(", ")
    
    builder.append("name=${this.name}").append(", ")
    
    builder.append("type=${this.type}").append(", ")
    
    builder.append("province=${this.province}").append(", ")
    
    builder.append("licensePlate=${this.licensePlate}")
    
    builder.append(")")
    
    return builder.toString()
  }

  companion object {
    @JvmField
    val FIELDS: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forString(
          "__typename",
          "__typename",
          null,
          false
        ),
        run {
          // The ID scalar type is read here but its value is not used
          val idType: CustomType = CustomType.ID
          ResponseFieldFactory.forId(
            "id",
            "id",
            false
          )
        },
        ResponseFieldFactory.forString(
          "userId",
          "userId",
          null,
          false
        ),
        ResponseFieldFactory.forString(
          "name",
          "name",
          null,
          false
        ),
        ResponseFieldFactory.forString(
          "type",
          "type",
          null,
          false
        ),
        ResponseFieldFactory.forString(
          "province",
          "province",
          null,
          false
        ),
        ResponseFieldFactory.forString(
          "licensePlate",
          "licensePlate",
          null,
          false
        )
    )
  }
}
