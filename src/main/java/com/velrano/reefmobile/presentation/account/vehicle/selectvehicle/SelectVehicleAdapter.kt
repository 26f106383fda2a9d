/*
 * Gives every row the same item layout and its own SelectVehicleItemViewModel, whose click
 * callback forwards the row's vehicle to the listener set by the fragment.
 */
package com.velrano.reefmobile.presentation.account.vehicle.selectvehicle

import adapter.BaseAdapter2
import androidx.lifecycle.ViewModel
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation

class SelectVehicleAdapter : BaseAdapter2() {

    var listener:  ((vehicle: VehiclePresentation) -> Unit)? = null

    override fun provideLayoutId(position: Int): Int {
        return R.layout.item_select_vehicle
    }

    override fun provideViewModel(position: Int): ViewModel {
        // The item is cast with !!, so every stored item must be a non-null VehiclePresentation;
        // listener is read only at click time, so it can be set after items load.
        return SelectVehicleItemViewModel(get(position)!! as VehiclePresentation) {
            listener?.invoke(it)
        }
    }
}
