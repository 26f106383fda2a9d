/*
 * Holds one parking session's dates, lot, vehicle, payment and receipt data, and writes it into an
 * Android Parcel. Sessions sort by their requestedTo date. writeToParcel writes the fields in
 * declaration order, and the CREATOR must read them back in that same order.
 */
package com.velrano.model

import android.os.Parcel
import android.os.Parcelable

import creators.CreatorFactory

import java.util.Date

import parking.ParkingCharges
import parking.ParkingSessionItem

data class MyParkingPresentation(
    override val id: String?,
    val requestedTo: Date,
    val requestedFrom: Date,
    val actualTo: String? = null,
    var remainingTime: Long,
    val lotName: String?,
    val lotAddress: String?,
    val merchandiseId: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    var vehicleId: String? = null,
    var vehiclePlate: String? = null,
    val maskedCardNumber: String? = null,
    val creditCardId: String? = null,
    val transactionSummaryTotal: Double? = null,
    var prevMerchandiseBreakDown: ParkingCharges? = null,
    val receiptNumber: String? = null
) : ParkingSessionItem(), Parcelable, Comparable<MyParkingPresentation> {

    companion object {
        // Shared creator; the argument selects which type it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<MyParkingPresentation> = CreatorFactory(11)
    }

    /**
     * Only requestedTo is compared, so two sessions with the same requested end compare as 0
     * whatever their other fields hold.
     */
    override fun compareTo(other: MyParkingPresentation): Int = requestedTo.compareTo(other.requestedTo)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeSerializable(requestedTo)
            writeSerializable(requestedFrom)
            writeString(actualTo)
            writeLong(remainingTime)
            writeString(lotName)
            writeString(lotAddress)
            writeString(merchandiseId)
            // Each nullable number gets a presence flag first: a null latitude writes only 0,
            // while 51.5 writes 1 and then 51.5, so the reader knows whether a double follows.
            latitude?.run { out.writeInt(1); writeDouble(this) } ?: writeInt(0)
            longitude?.run { out.writeInt(1); writeDouble(this) } ?: writeInt(0)
            writeString(vehicleId)
            writeString(vehiclePlate)
            writeString(maskedCardNumber)
            writeString(creditCardId)
            transactionSummaryTotal?.run { out.writeInt(1); writeDouble(this) } ?: writeInt(0)
            prevMerchandiseBreakDown?.run {
                out.writeInt(1)
                // Inside run, this is the ParkingCharges, so this call writes the breakdown's own
                // fields into the same parcel, right after its 1 flag.
                writeToParcel(this@with, flags)
            } ?: writeInt(0)
            writeString(receiptNumber)
        }

    }
}
