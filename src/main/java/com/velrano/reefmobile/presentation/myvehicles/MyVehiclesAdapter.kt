/*
 * Shows vehicles in a list with one layout, creating a MyVehicleItemViewModel for each position
 * and switching the default-button label and color on isDefault. All three listener fields must be
 * set before rows are created, because provideViewModel unwraps each of them with !!.
 */
package com.velrano.reefmobile.presentation.myvehicles

import adapter.BaseAdapter2
import adapter.BindingViewHolder
import androidx.lifecycle.ViewModel
import com.velrano.reef.mobile.R
import app.databinding.MyVehicleItemBinding
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation

class MyVehiclesAdapter() : BaseAdapter2() {

    var defaultListener: ((VehiclePresentation) -> Unit)? = null
    var removeListener: ((VehiclePresentation) -> Unit)? = null
    var updateListener: ((VehiclePresentation) -> Unit)? = null

    override fun provideLayoutId(position: Int): Int {
        return R.layout.item_my_vehicle
    }

    /**
     * applies specific transformations to recycled views
     * */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Runs first, so the label and color set below are applied after whatever the base adapter
        // binds.
        super.onBindViewHolder(holder, position)
        val viewModel = get(position) as VehiclePresentation?
        val isDefault = viewModel?.isDefault ?: false
        val titleRes = if (isDefault) R.string.my_vehicle_default else R.string.my_vehicle_set_default
        val colorRes = if (isDefault) R.color.black else R.color.colorAccent

        (holder.binding as MyVehicleItemBinding).let {
            it.addVehicleText.text = it.root.context.getString(titleRes)
            it.addVehicleText.setTextColor(it.root.context.resources.getColor(colorRes))
        }
    }

    override fun provideViewModel(position: Int): ViewModel {
        return MyVehicleItemViewModel(
            get(position)!! as VehiclePresentation,
            defaultListener!!,
            removeListener!!,
            updateListener!!
        )
    }
}
