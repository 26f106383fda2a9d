/*
 * Wraps a VehiclePresentation and its selection callback by handing both to ListItemViewModel,
 * with the callback passed first.
 */
package com.velrano.reefmobile.presentation.myparking.activesession.updatevehicle

import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import app.events.ListItemViewModel

class UpdateVehicleItemViewModel(
        vehicle: VehiclePresentation,
        listener: (VehiclePresentation) -> Unit
) : ListItemViewModel<VehiclePresentation>(listener, vehicle)
