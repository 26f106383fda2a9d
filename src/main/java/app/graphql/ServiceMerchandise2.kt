/*
 * Pairs a type name with a required nested SubService3. Equality reaches into the nested object,
 * and a FIELDS list declares subService as a non-null object field.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class ServiceMerchandise2(
  val __typename        : String,
  val subService        : SubService3
) {

  /**
   * Relies on SubService3.hashCode for the nested part, so two holders hash alike only when their
   * nested objects hash alike.
   */
  override fun hashCode()                 : Int                                   = this.__typename.hashCode() * 31 +
                                                                                      this.subService.hashCode()
  /**
   * The nested object prints through its own toString.
   */
  override fun toString()                 : String                                = "ServiceMerchandise(__typename=${this.__typename}, subService=${subService})"
  /**
   * Equality delegates to SubService3.equals for the nested value. A ServiceMerchandise2 never
   * equals an instance of another class, even one with matching fields.
   */
  override fun equals(other: Any?)        : Boolean                               = when {
                                                                                      this === other                    -> true
                                                                                      other !is ServiceMerchandise2     -> false
                                                                                      else                              -> {
                                                                                        (this.__typename == other.__typename)
                                                                                          && subService == other.subService
                                                                                      }
                                                                                    }

  companion object {
    val FIELDS                          : Array<ResponseField>    = arrayOf(
        ResponseFieldFactory.forString("__typename", "__typename", null, false),
        ResponseFieldFactory.forObject("subService", "subService", null, false)
    )
  }

}
