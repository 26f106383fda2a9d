/*
 * Parcelable card model in which only creditCardId is required. isPrimary, itemViewType and
 * isSelected are mutable, so equals and hashCode change when those fields are updated in place.
 */
package com.velrano.reefmobile.presentation.account.creditcard

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardPresentation(
    val creditCardId: String,
    var isPrimary: Boolean = false,
    val name: String? = "",
    val cardType: String? = "",
    val maskedCardNumber: String? = "",
    var itemViewType: ItemViewType? = ItemViewType.CC_ITEM_VIEW,
    var isSelected: Boolean? = false
):Parcelable
