/*
 * Parcelable wrapper around a list of Rate values; its equality, hash and parcel form all come
 * from that list.
 */
package rate

import android.os.Parcel
import android.os.Parcelable
import creators.CreatorFactory

class RatePlan(
    rates: ArrayList<Rate>
) : Parcelable {
    /**
     * Holds the caller's ArrayList itself, so later changes to that list show through rates and
     * alter equals and hashCode.
     */
    @JvmField val rates: List<Rate> = rates

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RatePlan> = CreatorFactory(18)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatePlan) return false

        if (rates != other.rates) return false

        return true
    }

    override fun hashCode(): Int {
        return rates.hashCode()
    }

    override fun toString(): String {
        return "RatePlan(rates=$rates)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first, then each Rate's double and string inline.
        dest.writeInt(this.rates.size)
        for (r in this.rates) {
            r.writeToParcel(dest, flags)
        }
    }
}
