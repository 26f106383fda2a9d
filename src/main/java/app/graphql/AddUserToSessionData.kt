/*
 * Holds the possibly null result of addUserToSession and describes that one response field, whose
 * id argument is bound to the sessionId variable.
 */
package app.graphql

import app.graphql.response.OperationData
import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class AddUserToSessionData(
  val addUserToSession: AddUserToSession?
) : OperationData {
  override fun toString(): String = "Data(addUserToSession=$addUserToSession)"

  companion object {
    /**
     * The final true matches the nullable addUserToSession property.
     */
    @JvmField
    val fields: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forObject("addUserToSession", "addUserToSession", mapOf("id" to mapOf(
                "kind" to "Variable",
                "variableName" to "sessionId"
              )
            ), true))
  }
}
