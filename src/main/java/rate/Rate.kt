/*
 * Immutable amount and active-time pair that can travel in an Android Parcel; equality, hashing
 * and the parcel layout all use the same two fields.
 */
package rate

import android.os.Parcel
import android.os.Parcelable
import creators.CreatorFactory

class Rate (
    @JvmField val amount: Double,
    @JvmField val activeTime: String,
) : Parcelable {
    companion object {
        /**
         * CreatorFactory rebuilds instances and must read the double before the string, the order
         * writeToParcel writes them.
         */
        @JvmField val CREATOR: Parcelable.Creator<Rate> = CreatorFactory(16)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rate) return false

        // compareTo counts NaN as equal to NaN and 0.0 as unequal to -0.0, which matches how
        // Double.hashCode treats them.
        if (amount.compareTo(other.amount) != 0) return false
        if (activeTime != other.activeTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + activeTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "Rate(amount=$amount, activeTime=$activeTime)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(this.amount)
        dest.writeString(this.activeTime)
    }
}
