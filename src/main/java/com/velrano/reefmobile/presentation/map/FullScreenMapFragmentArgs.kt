package com.velrano.reefmobile.presentation.map

import android.os.Bundle
import androidx.navigation.NavArgs
import com.google.android.gms.maps.model.LatLng
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation

/**
 * The arguments of the full-screen map, under the keys that the actions to it write: where the
 * camera starts and at which zoom, the lot whose summary card shows first, and whether the nearest
 * lot is to be shown. Absent keys give the actions' defaults.
 */
data class FullScreenMapFragmentArgs(
    val latLng: LatLng? = null,
    val displayMerchandiseSummaryCard: MerchandiseSummaryPresentation? = null,
    val showNearestLot: Boolean = false,
    val zoom: Float = 13f,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("latLng", latLng)
        putParcelable("displayMerchandiseSummaryCard", displayMerchandiseSummaryCard)
        putBoolean("showNearestLot", showNearestLot)
        putFloat("zoom", zoom)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullScreenMapFragmentArgs {
            bundle.setClassLoader(FullScreenMapFragmentArgs::class.java.classLoader)
            return FullScreenMapFragmentArgs(
                bundle.getParcelable("latLng"),
                bundle.getParcelable("displayMerchandiseSummaryCard"),
                bundle.getBoolean("showNearestLot", false),
                bundle.getFloat("zoom", 13f),
            )
        }
    }
}
