/*
 * Holds one transaction response object: its type name, amount, payment method info and vehicle,
 * all non-null. FIELDS declares the four response fields in that same order. The amount is
 * declared with forDouble, which here takes only the two names.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class Transaction4(
    val typeName: String,
    val transactionAmount: Double,
    val paymentMethodInfo: PaymentMethodInfo2,
    val vehicle: VehicleData
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Transaction4) return false
        if (typeName != other.typeName) return false
        // compareTo on two doubles uses total ordering, so NaN equals NaN and 0.0 differs from
        // -0.0. This matches Double.hashCode used in hashCode.
        if (transactionAmount.compareTo(other.transactionAmount) != 0) return false
        if (paymentMethodInfo != other.paymentMethodInfo) return false
        if (vehicle != other.vehicle) return false
        return true
    }

    /**
     * Folds the four fields with the 31 multiplier in declaration order, so values that are equal
     * by equals hash alike.
     */
    override fun hashCode(): Int {
        var result = typeName.hashCode()
        result = 31 * result + transactionAmount.hashCode()
        result = 31 * result + paymentMethodInfo.hashCode()
        result = 31 * result + vehicle.hashCode()
        return result
    }

    override fun toString(): String {
        return "Transaction(__typename=$typeName, transactionAmount=$transactionAmount, paymentMethodInfo=$paymentMethodInfo, vehicle=$vehicle)"
    }

    companion object {
        val FIELDS = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forDouble("transactionAmount", "transactionAmount"),
            ResponseFieldFactory.forObject("paymentMethodInfo", "paymentMethodInfo", null, false),
            ResponseFieldFactory.forObject("vehicle", "vehicle", null, false)
        )
    }
}
