/*
 * Holds one transaction record with its payment method, vehicle, time, approval code and amount,
 * and gives it value equality over all seven properties. equals and hashCode follow the same
 * property order. The companion lists the matching response fields, two of them nested objects
 * declared through forObject.
 */
package app.graphql

import app.util2.ResponseFieldFactory

class Transaction3 (val typename: String, val transactionId: String, val paymentMethodInfo: PaymentMethodDetails, val vehicle: VehicleDetails, val transactionDateTime: String, val approvalCode: String, val transactionAmount: Double)  {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Transaction3) return false
        if (typename != other.typename) return false
        if (transactionId != other.transactionId) return false
        if (paymentMethodInfo != other.paymentMethodInfo) return false
        if (vehicle != other.vehicle) return false
        if (transactionDateTime != other.transactionDateTime) return false
        if (approvalCode != other.approvalCode) return false
        // compareTo is used instead of == because it treats NaN as equal to NaN and separates 0.0
        // from -0.0, which agrees with Double.hashCode below. With ==, a NaN amount would make an
        // instance unequal to a copy of itself.
        if (transactionAmount.compareTo(other.transactionAmount) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + paymentMethodInfo.hashCode()
        result = 31 * result + vehicle.hashCode()
        result = 31 * result + transactionDateTime.hashCode()
        result = 31 * result + approvalCode.hashCode()
        result = 31 * result + transactionAmount.hashCode()
        return result
    }

    /**
     * Labels the output Transaction rather than with the class name.
     */
    override fun toString(): String {
        return "Transaction(__typename=$typename, transactionId=$transactionId, paymentMethodInfo=$paymentMethodInfo, vehicle=$vehicle, transactionDateTime=$transactionDateTime, approvalCode=$approvalCode, transactionAmount=$transactionAmount)"
    }

    companion object {
        /**
         * transactionAmount is declared through forDouble with only the two names, unlike the
         * other entries, which pass extra arguments.
         */
        val fields = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forId("transactionId", "transactionId", false),
                ResponseFieldFactory.forObject("paymentMethodInfo", "paymentMethodInfo", null, false),
                ResponseFieldFactory.forObject("vehicle", "vehicle", null, false),
                ResponseFieldFactory.forString("transactionDateTime", "transactionDateTime", null, false),
                ResponseFieldFactory.forString("approvalCode", "approvalCode", null, false),
                ResponseFieldFactory.forDouble("transactionAmount", "transactionAmount"))
    }
}
