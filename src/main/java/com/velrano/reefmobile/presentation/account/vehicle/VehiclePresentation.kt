/*
 * Parcelable vehicle holder passed between screens and stored in VehicleStore; only name and
 * isSelected can change after construction.
 */
package com.velrano.reefmobile.presentation.account.vehicle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehiclePresentation(
    var name: String? = "",
    val licensePlate: String? = "",
    val isDefault: Boolean = false,
    val userId: String? = "",
    val province: String? = "",
    val type: String? = "",
    val vehicleId: String? = null,
    var isSelected: Boolean? = false
) : Parcelable
