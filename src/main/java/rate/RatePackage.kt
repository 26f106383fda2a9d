/*
 * Parcelable bundle of a label, a list of rate plans and a long-term flag. writeToParcel nests
 * each RatePlan's own layout inline after a count, so the reading side must mirror that exact
 * sequence. Through the masked constructor, i = 6 gives an empty label, an empty list and false,
 * and i = 4 with label "x" gives "x" and an empty list.
 */
package rate

import android.os.Parcel
import android.os.Parcelable
import creators.CreatorFactory

class RatePackage(
    @JvmField val rateLabel: String = "",
    @JvmField val ratePlans: List<RatePlan> = listOf(),
    @JvmField val longTerm: Boolean = false
) :Parcelable{

    // Bit 2 of the mask selects the empty label, bit 4 the empty plan list; a missing plan list is null.
    constructor(rateLabel: String?, i: Int) : this(
        if ((i and 2) != 0) "" else rateLabel!!,
        if ((i and 4) != 0) listOf<RatePlan>() else throw NullPointerException(),
        false
    )


    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RatePackage> = CreatorFactory(17)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatePackage) return false

        if (longTerm != other.longTerm) return false
        if (rateLabel != other.rateLabel) return false
        if (ratePlans != other.ratePlans) return false

        return true
    }

    override fun hashCode(): Int {
        var result = longTerm.hashCode()
        result = 31 * result + rateLabel.hashCode()
        result = 31 * result + ratePlans.hashCode()
        return result
    }

    override fun toString(): String {
        return "RatePackage(longTerm=$longTerm, rateLabel=$rateLabel, ratePlans=$ratePlans)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is the flag as 0 or 1, then the label, the plan count and each plan's fields,
        // which differs from the constructor's parameter order.
        dest.writeInt(if (longTerm) 1 else 0)
        dest.writeString(rateLabel)
        dest.writeInt(ratePlans.size)
        for (p in ratePlans) {
            // Plans are written through writeToParcel directly, with no class name or null marker,
            // so every entry in ratePlans must be non-null.
            p.writeToParcel(dest, flags)
        }
    }
}
