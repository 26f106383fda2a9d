/*
 * Fetches the consumer's user data, caches the consumer in local preferences and turns its
 * consumerAddresses into VehiclePresentation rows posted on vehicleList. The row whose id equals
 * the stored vehicle id is flagged as selected. updateOrder sends an order and vehicle id pair to
 * the parking task and posts either the result or UPDATE_ORDER_ERROR. Each subscription is added
 * to compositeDisposable, and UI clicks are reported only as setAction codes.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

import androidx.lifecycle.MutableLiveData
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel
import app.model2.Consumer as ConsumerData
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.model2.UpdateOrderData
import app.preferences.AppPreferences
import app.preferences.VehiclePreferences
import app.store.LocalStore
import app.store.VehicleStore
import app.di2.ParkingTaskBase
import app.usecase.ConsumerUserDataUseCase

class UpdateVehicleViewModel(
        private val vehicleStore: VehicleStore,
        private val localStore: LocalStore,
        private val updateOrder: ParkingTaskBase,
        private val getConsumer: ConsumerUserDataUseCase

) : BaseViewModel<UpdateVehicleViewModel.UpdateVehicleCode>() {

    /**
     * UPDATE_ORDER_ERROR is set only by updateOrder, on a ServerError or Failure result or a
     * stream error.
     */
    enum class UpdateVehicleCode {
        CLICK_CLOSE_VIEW,
        CLICK_UPDATE,
        UPDATE_ORDER_ERROR
    }

    fun closeUpdateVehicleClicked() = setAction(UpdateVehicleCode.CLICK_CLOSE_VIEW)

    /**
     * Filled with postValue, with one entry per element of consumerAddresses. It is left unchanged
     * when the fetch fails or consumerAddresses is null.
     */
    val vehicleList = MutableLiveData<List<VehiclePresentation>>()
    val updateOrderLive = MutableLiveData<UpdateOrderData>()

    fun loadVehicles() {
        compositeDisposable.add(
                getConsumer.getConsumerUserData().subscribe({
                    if (it is Success) {
                        // The consumer is saved before the rows are built. The display name comes
                        // from the vehicle store by license plate, and isSelected compares each id
                        // with the stored vehicle id. For example, a stored id of "7" flags only
                        // the row with id "7".
                        val consumer = it.data as ConsumerData

                        (localStore as AppPreferences).saveConsumer(consumer)

                        consumer.consumerAddresses?.let { addresses ->
                            vehicleList.postValue(addresses.map { vehicle ->

                                VehiclePresentation(
                                        name = (vehicleStore as VehiclePreferences).getVehicleNameByLicensePlate(vehicle.licensePlate),
                                        licensePlate = vehicle.licensePlate,
                                        isSelected = vehicle.id == (localStore as AppPreferences).getVehicleId(),
                                        userId = vehicle.userId,
                                        province = vehicle.province,
                                        type = vehicle.type,
                                        vehicleId = vehicle.id,
                                )
                            }
                            )
                        }
                    } else if (it is ServerError)
                        // On load, only a ServerError reaches handleServerErrors. A Failure or a
                        // stream error is just printed, and no message or action is posted.
                        handleServerErrors(it.responseStatus)
                    else if (it is Failure) {
                        it.throwable.printStackTrace()
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }


    /**
     * Success posts UpdateOrderData. Every failure path ends with UPDATE_ORDER_ERROR: a
     * ServerError goes through handleServerErrors first, and a Failure or stream error first posts
     * its localized message to messageMutableLive.
     */
    fun updateOrder(orderId: String, vehicleId: String) {
        // Added to the composite disposable
        compositeDisposable.add(updateOrder.updateOrder(orderId, vehicleId).subscribe({
            if (it is Success) {
                updateOrderLive.postValue(it.data as UpdateOrderData)
            } else if (it is ServerError) {
                handleServerErrors(it.responseStatus)
                setAction(UpdateVehicleCode.UPDATE_ORDER_ERROR)
            } else if (it is Failure) {
                messageMutableLive.postValue(it.throwable.localizedMessage)
                setAction(UpdateVehicleCode.UPDATE_ORDER_ERROR)
            }
        }, {
            messageMutableLive.postValue(it.localizedMessage)
            setAction(UpdateVehicleCode.UPDATE_ORDER_ERROR)
        }))
    }

    fun updateVehicleClicked() = setAction(UpdateVehicleCode.CLICK_UPDATE)
}
