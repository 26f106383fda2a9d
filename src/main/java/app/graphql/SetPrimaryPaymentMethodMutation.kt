package app.graphql

import app.viewmodel.RequestBodyComposer
import app.viewmodel.ResponseDataMapper
import app.viewmodel.StringUtils
import app.graphql.response.e0_2
import app.graphql.response.r_2
import app.graphql.response.s_2
import app.graphql.response.t_2

class SetPrimaryPaymentMethodMutation(
  val paymentMethodId: String
) : r_2<ChangePrimaryPaymentMethodData> {
  @Transient
  val variables: OperationVariables = 
      OperationVariables(this, 18)

  override fun b(): String = "7e0b138ae49ccfa6fcefbca4bce9275aabd7c9440af2abacbd4e4f8e82f24aed"

  override fun e(): String = OPERATION_DOCUMENT

  override fun c(): ResponseDataMapper = ResponseDataMapper(20)

  /**
   * Unchecked cast: a result of any other s_2 type throws ClassCastException.
   */
  override fun d(data: s_2): ChangePrimaryPaymentMethodData =
      data as ChangePrimaryPaymentMethodData

  override fun a(withDefaultValues: Boolean, enableCaching: Boolean, scalarTypeAdapters: e0_2): pk.j_2 =
      RequestBodyComposer.compose(
      this, scalarTypeAdapters, withDefaultValues, enableCaching)

  override fun name(): OperationNameImpl = OPERATION_NAME

  override fun f(): t_2 = variables

  /**
   * Equality and hashCode depend only on paymentMethodId.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetPrimaryPaymentMethodMutation) return false

    if (paymentMethodId != other.paymentMethodId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = paymentMethodId.hashCode()
    return result
  }

  override fun toString(): String {
    return "SetPrimaryPaymentMethodMutation(paymentMethodId=$paymentMethodId)"
  }

  companion object {
    /**
     * Built once at companion initialization. \$paymentMethodId stays GraphQL syntax rather than a
     * Kotlin template. The variable is String!, matching the non-null constructor parameter.
     */
    val OPERATION_DOCUMENT: String = StringUtils.collapseWhitespace(
        "mutation setPrimaryPaymentMethod(\$paymentMethodId: String!) {\n" +
            "  changePrimaryPaymentMethod(paymentMethodId: \$paymentMethodId) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    isPrimary\n" +
            "    userId\n" +
            "    name\n" +
            "    cardExpiration\n" +
            "    cardType\n" +
            "    maskedCardNumber\n" +
            "  }\n" +
            "}"
    )

    val OPERATION_NAME: OperationNameImpl = OperationNameImpl(20)
  }
}
