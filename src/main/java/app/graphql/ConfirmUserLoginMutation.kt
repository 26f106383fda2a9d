/*
 * Defines the passwordless login confirmation mutation, whose five constructor strings are its
 * inputs. The network layer gets the request text from queryDocument, an identifier from
 * operationId, the inputs through the ApiRequestAdapter built from this instance, and a parser
 * from responseFieldMapper. wrapData then casts the parsed OperationData to
 * ConfirmPasswordlessLoginData.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.Mutation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import app.viewmodel.StringUtils

class ConfirmUserLoginMutation(
  val session: String,
  val code: String,
  val countryCode: String,
  val phoneNumber: String,
  val email: String
) : Mutation<OperationData, ConfirmPasswordlessLoginData> {
  @Transient
  val variables: ApiRequestAdapter = ApiRequestAdapter(this, 2)

  override fun operationId(): String = "ed1cb5b36bf2f4815f1714d6a6c41703270db681e9cfcef28627826b429bff39"

  override fun queryDocument(): String = OPERATION_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * A fresh mapper is made on each call; it, the adapter and OPERATION_NAME are all built with 2.
   */
  override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(2)

  override fun name(): ApiOperation = OPERATION_NAME

  /** Unchecked cast: data of another operation throws ClassCastException. */
  override fun wrapData(data: OperationData?): ConfirmPasswordlessLoginData? = data as ConfirmPasswordlessLoginData?

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConfirmUserLoginMutation) return false

    if (session != other.session) return false
    if (code != other.code) return false
    if (countryCode != other.countryCode) return false
    if (phoneNumber != other.phoneNumber) return false
    if (email != other.email) return false

    return true
  }

  /**
   * Folds the five field hashes in constructor order with multiplier 31, the same fields equals
   * checks, so equal mutations always hash alike.
   */
  override fun hashCode(): Int {
    var result = session.hashCode()
    result = 31 * result + code.hashCode()
    result = 31 * result + countryCode.hashCode()
    result = 31 * result + phoneNumber.hashCode()
    result = 31 * result + email.hashCode()
    return result
  }

  override fun toString(): String {
    return "ConfirmUserLoginMutation(session=$session, code=$code, countryCode=$countryCode, phoneNumber=$phoneNumber, email=$email)"
  }

  companion object {
    /**
     * Built once with the companion object; each escaped $ name is a String! variable matching one
     * constructor property, and the selection returns the authentication flag, an access token and
     * a session.
     */
    val OPERATION_DOCUMENT: String = StringUtils.collapseWhitespace(
        "mutation confirmUserLogin(\$session: String!, \$code: String!, \$countryCode: String!, \$phoneNumber: String!, \$email: String!) {\n" +
            "  confirmPasswordlessConsumerUserLogin(session: \$session, code: \$code, countryCode: \$countryCode, phoneNumber: \$phoneNumber, email: \$email) {\n" +
            "    __typename\n" +
            "    successfulAuthentication\n" +
            "    authenticationResponse {\n" +
            "      __typename\n" +
            "      accessToken\n" +
            "    }\n" +
            "    session\n" +
            "  }\n" +
            "}"
    )

    val OPERATION_NAME: ApiOperation = ApiOperation(2)
  }
}
