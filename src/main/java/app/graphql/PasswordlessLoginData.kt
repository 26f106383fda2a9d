/*
 * Holds the possibly null result of passwordlessConsumerUserLogin and describes that field with
 * three arguments, countryCode, phoneNumber and email, each bound to the operation variable of the
 * same name.
 */
package app.graphql

import app.graphql.response.OperationData
import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class PasswordlessLoginData(
  val passwordlessConsumerUserLogin: PasswordlessConsumerUserLogin?
) : OperationData {
  override fun toString(): String = "Data(passwordlessConsumerUserLogin=$passwordlessConsumerUserLogin)"

  companion object {
    /**
     * Each argument map uses kind Variable, so its value comes from the named operation variable;
     * the final true matches the nullable property.
     */
    @JvmField
    val fields: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forObject("passwordlessConsumerUserLogin", "passwordlessConsumerUserLogin", mapOf(
              "countryCode" to mapOf(
                "kind" to "Variable",
                "variableName" to "countryCode"
              ),
              "phoneNumber" to mapOf(
                "kind" to "Variable",
                "variableName" to "phoneNumber"
              ),
              "email" to mapOf(
                "kind" to "Variable",
                "variableName" to "email"
              )
            ), true))
  }
}
