/*
 * Receipt for one parking order, holding the requested time window, lot, vehicle, card and cost
 * fields. Value equality is written by hand: equals compares thirteen values, hashCode folds the
 * same thirteen in the same order, and toString prints them all. A field added to the constructor
 * therefore has to be added to all three.
 */
package parking

import java.util.Date

class ParkingOrderReceipt(
        val id: String,
        val requestedTo: Date,
        val requestedFrom: Date,
        val lotName: String?,
        val lotAddress: String?,
        val vehiclePlate: String?,
        val total: String?,
        val maskedCardNumber: String?,
        val subTotal: Double?,
        val fee: Double?,
        val taxes: Double?,
        val receiptNumber: String?
) {
    /**
     * It is not a constructor parameter, so it is zero in every instance, yet equals, hashCode and
     * toString still include it.
     */
    val remainingTime: Long = 0
    override fun equals(other: Any?): Boolean {
        // The same reference returns true at once; the `is` check then rejects null and other
        // types, and because the class is final, no subclass can pass it.
        if (this === other) return true
        if (other !is ParkingOrderReceipt) return false

        if (id != other.id) return false
        if (requestedTo != other.requestedTo) return false
        if (requestedFrom != other.requestedFrom) return false
        if (remainingTime != other.remainingTime) return false
        if (lotName != other.lotName) return false
        if (lotAddress != other.lotAddress) return false
        if (vehiclePlate != other.vehiclePlate) return false
        if (total != other.total) return false
        if (maskedCardNumber != other.maskedCardNumber) return false
        if (subTotal != other.subTotal) return false
        if (fee != other.fee) return false
        if (taxes != other.taxes) return false
        if (receiptNumber != other.receiptNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + requestedTo.hashCode()
        result = 31 * result + requestedFrom.hashCode()
        result = 31 * result + remainingTime.hashCode()
        // Each nullable value adds 0 when it is null; for example, with a running result of 7 and
        // a null lotName, this step gives 31*7 + 0 = 217.
        result = 31 * result + (lotName?.hashCode() ?: 0)
        result = 31 * result + (lotAddress?.hashCode() ?: 0)
        result = 31 * result + (vehiclePlate?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (maskedCardNumber?.hashCode() ?: 0)
        result = 31 * result + (subTotal?.hashCode() ?: 0)
        result = 31 * result + (fee?.hashCode() ?: 0)
        result = 31 * result + (taxes?.hashCode() ?: 0)
        result = 31 * result + (receiptNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "MyParkingOrderReceipt(id=$id, requestedTo=$requestedTo, requestedFrom=$requestedFrom, remainingTime=$remainingTime, lotName=$lotName, lotAddress=$lotAddress, vehiclePlate=$vehiclePlate, total=$total, maskedCardNumber=$maskedCardNumber, subTotal=$subTotal, fee=$fee, taxes=$taxes, receiptNumber=$receiptNumber)"
}
