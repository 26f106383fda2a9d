package app.graphql

import app.viewmodel.RequestBodyComposer
import app.viewmodel.ResponseDataMapper
import app.viewmodel.StringUtils
import app.graphql.response.e0_2
import app.graphql.response.r_2
import app.graphql.response.s_2
import app.graphql.response.t_2

class ConfirmUserLoginMutation(
  val session: String,
  val code: String,
  val countryCode: String,
  val phoneNumber: String,
  val email: String
) : r_2<ConfirmUserLoginData> {
  @Transient
  val variables: OperationVariables = 
      OperationVariables(this, 2)

  override fun b(): String = "ed1cb5b36bf2f4815f1714d6a6c41703270db681e9cfcef28627826b429bff39"

  override fun e(): String = OPERATION_DOCUMENT

  override fun c(): ResponseDataMapper = ResponseDataMapper(2)

  /**
   * Unchecked cast: any other s_2 value throws ClassCastException.
   */
  override fun d(data: s_2): ConfirmUserLoginData =
      data as ConfirmUserLoginData

  override fun a(withDefaultValues: Boolean, enableCaching: Boolean, scalarTypeAdapters: e0_2): pk.j_2 =
      RequestBodyComposer.compose(
      this, scalarTypeAdapters, withDefaultValues, enableCaching)

  override fun name(): OperationNameImpl = OPERATION_NAME

  override fun f(): t_2 = variables

  /**
   * Value equality over all five inputs. hashCode folds the same fields in the same order.
   */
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
     * Built once when the companion is initialized. The \$ escapes keep the GraphQL variables from
     * being read as Kotlin string templates. All five variables are String!, so each must be
     * non-null, as the constructor parameters are.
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

    val OPERATION_NAME: OperationNameImpl = OperationNameImpl(2)
  }
}
