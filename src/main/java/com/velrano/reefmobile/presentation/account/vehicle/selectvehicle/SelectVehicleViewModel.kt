/*
 * Fetches the consumer's vehicles through the use case and maps each one to a VehiclePresentation,
 * marked selected when its id matches the stored vehicle id. The results go to vehiclesList, and
 * vehiclesLoading tracks the request. Clicks become SelectVehicleActions through setAction. The
 * add click counts the current list, so it sees no vehicles until loadMyVehicles has succeeded.
 */
package com.velrano.reefmobile.presentation.account.vehicle.selectvehicle

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel
import app.model2.Consumer as ConsumerData
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.store.LocalStore
import app.store.VehicleStore
import app.usecase.ConsumerUserDataUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SelectVehicleViewModel(
    private val localStore: LocalStore,
    private val vehicleStore: VehicleStore,
    private val getConsumer: ConsumerUserDataUseCase
) : BaseViewModel<SelectVehicleViewModel.SelectVehicleActions>() {

    companion object {
        /**
         * The same cap drives both the addVehicleEnabled flag and the add-click check.
         */
        private const val MAX_VEHICLES = 4
    }

    enum class SelectVehicleActions {
        CLICK_CLOSE_VEHICLE_VIEW,
        CLICK_ADD_NEW_VEHICLE,
        MAX_VEHICLES_REACHED
    }

    /**
     * Only loadMyVehicles sets this, so it stays null until a successful load that carries
     * vehicles.
     */
    val vehiclesList = MutableLiveData<List<VehiclePresentation>>()
    val addVehicleEnabled = ObservableBoolean(true)
    val vehiclesLoading = MutableLiveData<Boolean>(false)

    /**
     * The subscription is kept in compositeDisposable. On ServerError, Failure or a stream error,
     * the list and the enabled flag keep their previous values, and only the loading flag is
     * reset.
     */
    fun loadMyVehicles() {
        compositeDisposable.add(
            getConsumer
                .getConsumerUserData()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { vehiclesLoading.postValue(true) }
                .doFinally { vehiclesLoading.value = false }
                .subscribe(
                    { result ->
                        when (result) {
                            is Success -> {
                                val consumer = result.data as ConsumerData
                                // A null consumerAddresses leaves every output as it was instead
                                // of clearing it.
                                consumer.consumerAddresses?.let { vehicles ->
                                    addVehicleEnabled.set(vehicles.size <= MAX_VEHICLES)
                                    vehiclesList.value = vehicles.map { vehicle ->
                                        val isSelectedVehicle = vehicle.id == localStore.vehicleId
                                        // The display name comes from vehicleStore by license
                                        // plate, not from the server record.
                                        VehiclePresentation(
                                            vehicleStore.getVehicleNameByLicensePlate(vehicle.licensePlate),
                                            vehicle.licensePlate,
                                            isSelectedVehicle,
                                            vehicle.userId,
                                            vehicle.province,
                                            vehicle.type,
                                            vehicle.id
                                        )
                                    }
                                }
                            }
                            is ServerError -> handleServerErrors(result.responseStatus)
                            is Failure -> result.throwable.printStackTrace()
                        }
                    },
                    { it.printStackTrace() }
                )
        )
    }

    fun addNewVehicleClicked() =
        when {
            // Before any load the list counts as empty. For example, 4 listed vehicles give
            // MAX_VEHICLES_REACHED and 3 give CLICK_ADD_NEW_VEHICLE.
            vehiclesList.value.orEmpty().size >= MAX_VEHICLES ->
                setAction(SelectVehicleActions.MAX_VEHICLES_REACHED)
            else ->
                setAction(SelectVehicleActions.CLICK_ADD_NEW_VEHICLE)
        }

    fun closeBottomSheetClicked() {
        setAction(SelectVehicleActions.CLICK_CLOSE_VEHICLE_VIEW)
    }
}
