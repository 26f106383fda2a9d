/*
 * Records a transaction's amount with its required payment method and vehicle objects. Every
 * property is non-null, so no FIELDS entry is flagged optional.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class Transaction2(
    val __typename: String,
    val transactionAmount: Double,
    val paymentMethodInfo: PaymentMethodInfo,
    val vehicle: VehicleInfo
) {
    /**
     * Prints as Transaction, with the payment method and vehicle rendered by their own toString.
     */
    override fun toString(): String {
        val ____typename = this.__typename
        val transactionAmount = this.transactionAmount
        val paymentMethodInfo = this.paymentMethodInfo
        val vehicle = this.vehicle
        return "Transaction(__typename=$____typename, transactionAmount=$transactionAmount, paymentMethodInfo=$paymentMethodInfo, vehicle=$vehicle)"
    }

    companion object {
        /**
         * forDouble takes only the two names, with no arguments and no optional flag.
         */
        val FIELDS = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forDouble("transactionAmount", "transactionAmount"),
            ResponseFieldFactory.forObject("paymentMethodInfo", "paymentMethodInfo", null, false),
            ResponseFieldFactory.forObject("vehicle", "vehicle", null, false)
        )
    }
}
