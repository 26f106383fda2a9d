/*
 * Binds each list position to the item_update_vehicle layout and a SelectVehicleItemViewModel.
 * Item selections are forwarded to the optional listener.
 */
package com.velrano.reefmobile.presentation.myparking.activesession.updatevehicle

import androidx.lifecycle.ViewModel
import adapter.BaseAdapter2
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleItemViewModel

class UpdateVehicleAdapter : BaseAdapter2() {

    var listener: ((VehiclePresentation) -> Unit)? = null

    override fun provideLayoutId(position: Int)
            : Int = R.layout.item_update_vehicle

    /**
     * The item at position must be a non-null VehiclePresentation. The callback reads listener
     * when it fires, so a listener set later still receives selections.
     */
    override fun provideViewModel(position: Int)
            : ViewModel =
            SelectVehicleItemViewModel(
                    get(position)!! as VehiclePresentation,
            ) {
                listener?.invoke(it)
            }

}
