/*
 * Defines the mutation that makes one payment method primary, given only its id. The id reaches
 * the request through the ApiRequestAdapter built from this instance, together with the fixed
 * query text and identifier. wrapData casts the parsed response to ChangePrimaryPaymentMethodData,
 * whose list field asks for changePrimaryPaymentMethod with the same paymentMethodId variable.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.Mutation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import app.viewmodel.StringUtils

class SetPrimaryPaymentMethodMutation(
  val paymentMethodId: String
) : Mutation<OperationData, ChangePrimaryPaymentMethodData> {
  /**
   * Built once at construction from this mutation and skipped by Java serialization.
   */
  @Transient
  val variables: ApiRequestAdapter = ApiRequestAdapter(this, 18)

  override fun operationId(): String = "7e0b138ae49ccfa6fcefbca4bce9275aabd7c9440af2abacbd4e4f8e82f24aed"

  override fun queryDocument(): String = OPERATION_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(20)

  override fun name(): ApiOperation = OPERATION_NAME

  /** Unchecked cast: data of another operation throws ClassCastException. */
  override fun wrapData(data: OperationData?): ChangePrimaryPaymentMethodData? = data as ChangePrimaryPaymentMethodData?

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetPrimaryPaymentMethodMutation) return false

    if (paymentMethodId != other.paymentMethodId) return false

    return true
  }

  /**
   * This is just the id's hash, which matches equals, since equals compares only paymentMethodId.
   */
  override fun hashCode(): Int {
    var result = paymentMethodId.hashCode()
    return result
  }

  override fun toString(): String {
    return "SetPrimaryPaymentMethodMutation(paymentMethodId=$paymentMethodId)"
  }

  companion object {
    /**
     * Each entry of the returned list carries the card attributes selected here, and
     * ChangePrimaryPaymentMethodData reads them as ChangePrimaryPaymentMethod values.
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

    val OPERATION_NAME: ApiOperation = ApiOperation(20)
  }
}
