/*
 * Builds the passwordless login mutation. The three constructor values reach the operation as
 * variables through an adapter, and the companion supplies the fixed document text and the
 * operation name. Two instances are equal when all three inputs match.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.Mutation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import app.viewmodel.StringUtils

class PasswordlessLoginMutation(
  val countryCode   : String,
  val phoneNumber   : String,
  val email         : String
) : Mutation<OperationData, PasswordlessLoginData> {

  @Transient val mapper: ApiRequestAdapter = ApiRequestAdapter(this, 21)

  override fun operationId(): String = "e40036bc6b1b548d3efc5d82fea9208a0941f23726a4ce950ab7dba8b29a8acc"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = mapper

  override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(23)

  override fun name(): ApiOperation = OPERATION_NAME

  /** Unchecked cast: data of another operation throws ClassCastException. */
  override fun wrapData(data: OperationData?): PasswordlessLoginData? = data as PasswordlessLoginData?

  override fun toString(): String {
    // The label reads UserLoginMutation, matching the mutation name userLogin in QUERY_DOCUMENT
    // rather than the class name.
    return "UserLoginMutation(countryCode=$countryCode, phoneNumber=$phoneNumber, email=$email)"
  }

  override fun hashCode(): Int {
    return (countryCode.hashCode() * 31 + phoneNumber.hashCode()) * 31 + email.hashCode()
  }

  override fun equals(other: Any?): Boolean = when {
    this === other -> { true   }
    other !is PasswordlessLoginMutation -> { false   }
    else -> {
      this.countryCode == other.countryCode
        && phoneNumber == other.phoneNumber
        && (email == other.email)
    }
  }

  companion object {
    val OPERATION_NAME                : ApiOperation      = ApiOperation(23)
    /**
     * trimMargin strips each line up to and including its | marker. Each ${'$'} produces a literal
     * dollar sign for a GraphQL variable instead of starting a Kotlin template. The result is then
     * passed through StringUtils.collapseWhitespace.
     */
    val QUERY_DOCUMENT                : String                      = StringUtils.collapseWhitespace("""mutation userLogin(${'$'}countryCode: String!, ${'$'}phoneNumber: String!, ${'$'}email: String!) {
  |  passwordlessConsumerUserLogin(countryCode: ${'$'}countryCode, phoneNumber: ${'$'}phoneNumber, email: ${'$'}email) {
  |    __typename
  |    session
  |  }
  |}""".trimMargin())
  }
}
