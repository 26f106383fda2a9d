package com.velrano.reefmobile.presentation.myvehicles.delete

import androidx.lifecycle.MutableLiveData
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel

/**
 * Holds the vehicle that the sheet asks to delete; the layout shows its plate and name.
 */
class DeleteVehicleConfirmationViewModel : BaseViewModel<Void>() {

    val vehiclePresentation = MutableLiveData<VehiclePresentation>()
}
