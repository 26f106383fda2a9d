/*
 * Rebuilds parceled parking and rate models from a Parcel, choosing the reader and the array type
 * by the kind fixed at construction. createFromParcel and newArray accept the same four kinds, and
 * any other kind throws in both. The rate readers nest: a package reads plans and a plan reads
 * rates, and each list is preceded by its element count.
 */
package creators

import android.os.Parcel
import android.os.Parcelable
import com.velrano.model.MyParkingPresentation
import kotlinx.parcelize.parcelableCreator
import parking.ParkingCharges
import rate.Rate
import rate.RatePackage
import rate.RatePlan
import java.util.Date

/**
 * One creator shared by the hand-parceled models; kind picks the type, and each reader takes the
 * fields in the order that type's writeToParcel writes them.
 */
@Suppress("UNCHECKED_CAST")
class CreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        11 -> readParkingPresentation(parcel)
        16 -> readRate(parcel)
        17 -> readRatePackage(parcel)
        18 -> readPlan(parcel)
        else -> throw IllegalArgumentException("No parcelable type for kind $kind")
    } as T

    override fun newArray(size: Int): Array<T> = when (kind) {
        11 -> arrayOfNulls<MyParkingPresentation>(size)
        16 -> arrayOfNulls<Rate>(size)
        17 -> arrayOfNulls<RatePackage>(size)
        18 -> arrayOfNulls<RatePlan>(size)
        else -> throw IllegalArgumentException("No parcelable type for kind $kind")
    } as Array<T>

    private fun readParkingPresentation(parcel: Parcel) = with(parcel) {
        MyParkingPresentation(
            readString(),
            readSerializable() as Date,
            readSerializable() as Date,
            readString(),
            readLong(),
            readString(),
            readString(),
            readString(),
            readFlaggedDouble(),
            readFlaggedDouble(),
            readString(),
            readString(),
            readString(),
            readString(),
            readFlaggedDouble(),
            if (readInt() == 0) null else parcelableCreator<ParkingCharges>().createFromParcel(this),
            readString()
        )
    }

    /**
     * A nullable double is written as an int flag followed by the value: a flag of 0 means null,
     * and then no double follows.
     */
    private fun Parcel.readFlaggedDouble(): Double? = if (readInt() == 0) null else readDouble()

    /**
     * The label is required, so a null string read here throws.
     */
    private fun readRate(parcel: Parcel) = Rate(parcel.readDouble(), parcel.readString()!!)

    private fun readRatePackage(parcel: Parcel): RatePackage {
        // longTerm is written first but is the constructor's last argument.
        val longTerm = parcel.readInt() != 0
        val rateLabel = parcel.readString()!!
        // Example: flag 1, label Daily, count 1, then one plan with its own rate count and rates,
        // gives a long-term Daily package holding that one plan.
        return RatePackage(rateLabel, List(parcel.readInt()) { readPlan(parcel) }, longTerm)
    }

    private fun readPlan(parcel: Parcel) = RatePlan(ArrayList<Rate>().apply {
        repeat(parcel.readInt()) { add(readRate(parcel)) }
    })
}
