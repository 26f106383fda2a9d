/*
 * Holds the display data for one summary card or map marker, and can compute a distance label from
 * the device's current location. To pass through Android's Parcel, writeToParcel writes the fields
 * in a fixed order and the private constructor reads them back in that same order, reached through
 * CREATOR. Nullable price and booleans are written as a presence int (0 for null, 1 for set)
 * followed by the value only when set.
 */
package com.velrano.reefmobile.presentation.discovery.summary

import android.os.Parcel
import android.os.Parcelable
import app.parking.CurrentLocationHolder
import app.util2.distanceInMiles
import app.util2.getStringRes
import com.google.android.gms.maps.model.LatLng
import com.velrano.reef.mobile.R
import parking.ItemViewType
import parking.MobileParkingConfig
import rate.RatePackage

data class MerchandiseSummaryPresentation(
     val id: String? = "",
     val title: String? = "",
     val address: String? = "",
     var distance: String? = "",
     var openLabel: String? = "",
     val imageUrl: String? = null,
     val price: Double? = 0.0,
     val priceLabel: String? = "",
     val description: String? = "",
     val mobileParkingConfig: MobileParkingConfig? = null,
     val ratePackage: RatePackage = RatePackage(),

     val latitude: Double = 0.0,
     val longitude: Double = 0.0,
     val isDummyMarker : Boolean = false,

     var itemViewType: ItemViewType = ItemViewType.SUMMARY_ITEM,
     var isOpenLot: Boolean? = true,
     var isFromNearest: Boolean? = false,
     var open : String? = ""
     ) : Parcelable {

     /**
      * Each read must match writeToParcel's order exactly, since one read out of step shifts every
      * later field. The non-null assertion on the view type name throws if the string is missing,
      * and valueOf throws if it is not a current constant.
      */
     private constructor(parcel: Parcel) : this(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readDouble(),
          parcel.readString(),
          parcel.readString(),
          parcel.readParcelable(MerchandiseSummaryPresentation::class.java.classLoader),
          RatePackage.CREATOR.createFromParcel(parcel),
          parcel.readDouble(),
          parcel.readDouble(),
          parcel.readInt() != 0,
          ItemViewType.valueOf(parcel.readString()!!),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
      if (parcel.readInt() == 0) null else parcel.readInt() != 0,
      parcel.readString()
     )

     /**
      * Measures from the current location to this item's latitude and longitude. When no current
      * location is known, the let yields null, so null goes into the format in place of a
      * distance.
      */
     fun computedDistance() : String {
          return getStringRes(
               R.string.summary_card_miles_distance_format
          ).format(CurrentLocationHolder.currentLocation.value?.let {
               distanceInMiles(
                    it,
                    LatLng(
                         latitude,
                         longitude
                    )
               )
          })
     }

     override fun writeToParcel(parcel: Parcel, flags: Int) {
          parcel.writeString(id)
          parcel.writeString(title)
          parcel.writeString(address)
          parcel.writeString(distance)
          parcel.writeString(openLabel)
          parcel.writeString(imageUrl)
          // Writing the flag first lets the constructor's readInt decide whether a double follows;
          // e.g. a null price takes one int, while 12.5 takes an int 1 then the double.
          if (price == null) {
               parcel.writeInt(0)
          } else {
               parcel.writeInt(1)
               parcel.writeDouble(price)
          }
          parcel.writeString(priceLabel)
          parcel.writeString(description)
          parcel.writeParcelable(mobileParkingConfig, flags)
          // Written inline with no null marker and read back straight through RatePackage.CREATOR,
          // which relies on ratePackage being non-null.
          ratePackage.writeToParcel(parcel, flags)
          parcel.writeDouble(latitude)
          parcel.writeDouble(longitude)
          parcel.writeInt(if (isDummyMarker) 1 else 0)
          // The enum is stored by its name, not its ordinal.
          parcel.writeString(itemViewType.name)

          // Same presence-flag scheme as price, so a null isOpenLot reads back as null and not as
          // the default true.
          if(isOpenLot == null) {
               parcel.writeInt(0)
          }
          else {
               parcel.writeInt(1)
               parcel.writeInt(if (isOpenLot ?: true) 1 else 0)
          }

          if(isFromNearest == null) {
               parcel.writeInt(0)
          }
          else {
               parcel.writeInt(1)
               parcel.writeInt(if (isFromNearest ?: true) 1 else 0)
          }

          // Written last because the constructor reads it last.
          parcel.writeString(open)
     }

     override fun describeContents(): Int {
          return 0
     }

     /**
      * A companion named CREATOR is exposed as the static CREATOR field that Android's Parcelable
      * machinery looks up.
      */
     companion object CREATOR : Parcelable.Creator<MerchandiseSummaryPresentation> {
          override fun createFromParcel(parcel: Parcel): MerchandiseSummaryPresentation {
               return MerchandiseSummaryPresentation(parcel)
          }

          override fun newArray(size: Int): Array<MerchandiseSummaryPresentation?> {
               return arrayOfNulls(size)
          }
     }

}
