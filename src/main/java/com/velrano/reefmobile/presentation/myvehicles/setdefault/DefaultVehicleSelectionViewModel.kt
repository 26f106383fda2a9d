/*
 * Publishes, through vehiclesList, only the given vehicles whose isDefault is false.
 */
package com.velrano.reefmobile.presentation.myvehicles.setdefault

import androidx.lifecycle.MutableLiveData
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel

class DefaultVehicleSelectionViewModel : BaseViewModel<Void>() {

    var vehiclesList: MutableLiveData<List<VehiclePresentation>> = MutableLiveData()

    fun loadNonDefault(vehicleList: List<VehiclePresentation>?) {
        // A null list leaves vehiclesList untouched, so observers receive nothing, while an empty
        // list emits an empty list.
        vehicleList?.let {
            vehiclesList.value = it.filter { vehicle ->  !vehicle.isDefault}
        }
    }
}
