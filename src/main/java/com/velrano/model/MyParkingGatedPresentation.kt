/*
 * Parcelable ParkingSessionItem whose constructor properties, including a MobileParkingConfig that
 * defaults to null, are written and read by the parcel code that @Parcelize generates. It
 * overrides id from the base class, and id may be null.
 */
package com.velrano.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import parking.GatedStatus
import parking.LotAddress
import parking.MobileParkingConfig
import parking.ParkingSessionItem

@Parcelize
data class MyParkingGatedPresentation(
    override val id: String?,
    val structureName: String,
    val locationName: String,
    val status: GatedStatus,
    val entry: String,
    val subServiceId: String?,
    val merchandiseId: String?,
    val mobileParkingConfig: MobileParkingConfig? = null,
    val gatedLocation: LotAddress
) : ParkingSessionItem(), Parcelable
