/*
 * Carries a consumer's email and phone number between screens as a Parcelable. writeToParcel
 * writes the two strings in a fixed order and Creator reads them back in that same order, so the
 * two methods must change together.
 */
package com.velrano.reefmobile.presentation.account.email

import android.os.Parcel
import android.os.Parcelable

class ConsumerPresentation(
    val email: String,
    val phoneNumber: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(phoneNumber)
    }

    class Creator : Parcelable.Creator<ConsumerPresentation> {
        override fun createFromParcel(parcel: Parcel): ConsumerPresentation {
            return ConsumerPresentation(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ConsumerPresentation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsumerPresentation> = Creator()
    }

}
