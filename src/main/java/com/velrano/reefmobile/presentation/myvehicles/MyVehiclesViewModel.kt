package com.velrano.reefmobile.presentation.myvehicles

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel
import app.model2.Consumer
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import io.reactivex.rxjava3.internal.functions.Functions
import app.store.LocalStore
import app.store.VehicleStore
import app.usecase.ConsumerUserDataUseCase
import app.usecase.VehicleDataUseCase

class MyVehiclesViewModel(private val localStore: LocalStore, private val vehicleStore : VehicleStore, private val getConsumer: ConsumerUserDataUseCase, private val deleteVehicle: VehicleDataUseCase) : BaseViewModel<MyVehiclesViewModel.MyVehiclesCode>() {

    val vehiclesList: MutableLiveData<List<VehiclePresentation>?> = MutableLiveData()
    val showEmptyVehicleState: ObservableBoolean = ObservableBoolean(false)
    val addVehicleEnabled: ObservableBoolean = ObservableBoolean(true)
    val vehicleRemoved = MutableLiveData<VehiclePresentation?>()

    companion object {
        private const val MAX_VEHICLES = 4
    }

    private fun reloadFromCache() {
        // Recomputes only the isDefault flags against the stored vehicle id; a null list stays
        // null.
        vehiclesList.value = vehiclesList.value?.map {
            it.copy(isDefault = it.vehicleId == localStore.vehicleId)
        }?.toMutableList()
    }

    fun addNewVehicleClicked() {
        // A missing list counts as zero vehicles, so at four or more the add flow is refused.
        if ((vehiclesList.value?.size ?: 0) >= MAX_VEHICLES)
            setAction(MyVehiclesCode.MAX_VEHICLES_REACHED)
        else
            setAction(MyVehiclesCode.CLICK_ADD_NEW_VEHICLE)
    }

    fun addVehicleToLocalStorage(vehicles: List<VehiclePresentation>) {
        vehicles.forEach {
            // Vehicles without an id are skipped, and ones already stored are left as they are.
            it.vehicleId?.let { vehicleId ->
                if (vehicleStore.getVehicleById(vehicleId) == null)
                    vehicleStore.saveVehicle(it)
            }
        }
    }

    fun default(vehiclePresentation: VehiclePresentation?) {
        // The default vehicle is stored by its id, as the list and checkout read it; a vehicle
        // without an id is stored as "licensePlate|province", as adding a vehicle does
        localStore.putString(
                "vehicle_id", vehiclePresentation?.vehicleId ?: "${vehiclePresentation?.licensePlate}|${vehiclePresentation?.province}")
        // Refreshes the isDefault flags so the list reflects the new default.
        reloadFromCache()
    }

    fun delete(vehiclePresentation: VehiclePresentation?) {
        compositeDisposable.add(
            deleteVehicle.deleteVehicleForUser(vehiclePresentation?.vehicleId.toString())
                .subscribe({ result ->
                    when (result) {
                        is Success -> {
                            // Set before the reload so observers hear of the removal even if the
                            // reload fails.
                            vehicleRemoved.value = vehiclePresentation
                            loadMyVehicles()
                        }
                        is ServerError -> handleServerErrors(result.responseStatus)
                        is Failure -> result.throwable.printStackTrace()
                    }
                }, { it.printStackTrace() }, Functions.EMPTY_ACTION)
        )
    }

    fun loadMyVehicles() {
        compositeDisposable.add(
            getConsumer.getConsumerUserData()
                .subscribe({ result ->
                    when (result) {
                        is Success -> {
                            val consumer = result.data as Consumer
                            localStore.saveConsumer(consumer)
                            // The empty state shows for both a null and an empty address list.
                            showEmptyVehicleState.set(consumer.consumerAddresses.isNullOrEmpty())
                            // When the addresses are null, the list and the add flag keep their
                            // previous values.
                            consumer.consumerAddresses?.let {
                                addVehicleEnabled.set(it.size <= MAX_VEHICLES)
                                vehiclesList.value = it.map { vehicle ->
                                    VehiclePresentation(vehicleStore.getVehicleNameByLicensePlate(vehicle.licensePlate), vehicle.licensePlate, vehicle.id == localStore.vehicleId, vehicle.userId, vehicle.province, vehicle.type, vehicle.id)
                                }.toMutableList()
                            }
                        }
                        is ServerError -> handleServerErrors(result.responseStatus)
                        is Failure -> result.throwable.printStackTrace()

                    }
                },{ it.printStackTrace() }, Functions.EMPTY_ACTION)
        )
    }

    fun updateVehicleNickName(nickname: String, vehiclePresentation: VehiclePresentation) {
        // Mutates the caller's object, so any list holding it sees the new name at once.
        vehiclePresentation.name = nickname
        with(vehicleStore) {
            vehiclePresentation.vehicleId?.let {
                val toDelete = getVehicleById(it)
                // The old stored entry is removed from the saved list before the renamed vehicle
                // is saved.
                toDelete?.let {
                    val list = vehicles
                    list.remove(toDelete)
                    putString("vehicle_list", gson.toJson(list))
                }
                saveVehicle(vehiclePresentation)
            }
        }
        reloadFromCache()
    }

    enum class MyVehiclesCode {
        CLICK_ADD_NEW_VEHICLE,
        MAX_VEHICLES_REACHED,
    }
}
