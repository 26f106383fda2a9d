package app.graphql

import app.graphql.response.Operation
import app.graphql.response.OperationVariables
import app.graphql.response.ResponseData
import app.graphql.response.ScalarTypeAdapters
import app.io.RequestBytes
import app.graphql.response.CallbackAdapter
import app.viewmodel.RequestComposer
import app.viewmodel.StringUtils

/**
 * Operation for the passwordless login mutation. Its three constructor values are the mutation's
 * variables, and they are the only state that equals and hashCode compare.
 */
class PasswordlessLoginMutation(
  val countryCode   : String,
  val phoneNumber   : String,
  val email         : String
) : Operation {

  /**
   * Constructor properties are assigned before this initializer runs, so the adapter receives an
   * instance whose three values are already set. Java serialization skips this field because it is
   * marked transient.
   */
  @Transient val mapper                 : ApiRequestAdapter = ApiRequestAdapter(this, 21)

  override fun name()                                                               : ApiOperation   =   OPERATION_NAME
  override fun operationId()                                                        : String         =   "e40036bc6b1b548d3efc5d82fea9208a0941f23726a4ce950ab7dba8b29a8acc"
  override fun queryDocument()                                                      : String         =   QUERY_DOCUMENT
  /**
   * A null input returns null. A non-null value of any other ResponseData type throws
   * ClassCastException.
   */
  override fun wrapData(data: ResponseData?)                                        : PasswordlessLoginData? = data as PasswordlessLoginData?
  override fun responseFieldMapper()                                                : CallbackAdapter     = CallbackAdapter(23)
  override fun variables()                                                          : OperationVariables  = mapper
  /**
   * The composer receives the adapters first and the two flags after, which is not the order of
   * this signature.
   */
  override fun composeRequestBody(
    includeQueryDocument  : Boolean,
    autoPersistQuery      : Boolean,
    customScalarAdapters  : ScalarTypeAdapters
  ): RequestBytes = RequestComposer.compose(this, customScalarAdapters, includeQueryDocument, autoPersistQuery)


  override fun toString(): String {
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
     * ${'$'} puts a literal dollar sign into the raw string, where a backslash escape would not
     * work. trimMargin strips each line up to its bar before whitespace is collapsed.
     */
    val QUERY_DOCUMENT                : String                      = StringUtils.collapseWhitespace("""mutation userLogin(${'$'}countryCode: String!, ${'$'}phoneNumber: String!, ${'$'}email: String!) {
  |  passwordlessConsumerUserLogin(countryCode: ${'$'}countryCode, phoneNumber: ${'$'}phoneNumber, email: ${'$'}email) {
  |    __typename
  |    session
  |  }
  |}""".trimMargin())
  }
}
