package com.velrano.reefmobile.presentation.account.vehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.ReefMobileApplication
import com.velrano.reefmobile.presentation.account.entercredentials.CountryPresentation
import com.velrano.reefmobile.presentation.account.entercredentials.toCountryPresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel
import config.RemoteConfig
import countries.CountryCode
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.model2.Vehicle
import app.util2.getStringRes
import country.CountryData
import app.store.LocalStore
import app.store.VehicleStore
import app.usecase.AddVehicleParams
import app.usecase.VehicleRepositoryUseCase

class AddVehicleViewModel(
    private val addVehicle: VehicleRepositoryUseCase,
    private val accountStore: CountryData,
    private val localStore: LocalStore,
    private val vehicleStore: VehicleStore,
    remoteConfig: RemoteConfig
) : BaseViewModel<AddVehicleViewModel.AddVehicleActions>() {

    companion object {
        private const val VEHICLE_TYPE_CAR = "CAR"
    }

    enum class AddVehicleActions {
        CLICK_SAVE_VEHICLE,
        VEHICLE_SUCCESSFULLY_SAVED,
        CLICK_OVERSIZED_VEHICLE_INFO,
        VEHICLE_ERROR
    }

    /**
     * Keeps track of the vehicle that was saved.
     */
    var selectedVehicle: VehiclePresentation? = null

    /**
     * Car nickname/name Live data
     */
    val carNicknameLive: MutableLiveData<String> = MutableLiveData()

    /**
     * Licence Plate Number Live data
     */
    val licencePlateNumberLive = MutableLiveData<String>()

    /**
     * Selected Country Live data
     */
    val selectedCountryLive = MutableLiveData<CountryPresentation>()

    /**
     * Holds on to the selected Licence Plate State/Province
     */
    val licencePlateStateLive = MutableLiveData<String>()

    /**
     * Holds on to the default vehicle value/setting.
     */
    val defaultVehicleLive = MutableLiveData(false)

    /**
     * Countries LiveData
     */
    private val _countriesListLive = MutableLiveData<List<CountryPresentation>>()
    val countriesListLive: LiveData<List<CountryPresentation>> = _countriesListLive

    /**
     * Mediator to handle data changes
     */
    val validationMediator = MediatorLiveData<Boolean>()

    /**
     * Is the Oversized vehicle feature flag enabled
     */
    val oversizedVehicleEnabledLive: LiveData<Boolean> =
        MutableLiveData(remoteConfig.getBoolean("KEY_COMMON_OVERSIZED_VEHICLE_ENABLED"))

    /**
     * Consumer id
     */
    var consumerId: String = ""

    init {
        // The mediator only observes these sources while it has an active observer, so it holds no
        // value until the view observes it. A country change re-runs validation too.
        validationMediator.addSource(licencePlateNumberLive) { validateVehicleData() }
        validationMediator.addSource(licencePlateStateLive) { validateVehicleData() }
        validationMediator.addSource(selectedCountryLive) { validateVehicleData() }
    }

    /**
     * Loads the countries the user can select from
     */
    fun loadCountries() {
        // Only US and CA are offered, narrowed further to the countries the account data lists.
        val availableCountries = arrayOf(CountryCode("US", 1), CountryCode("CA", 1))

        _countriesListLive.value =
            accountStore.countries.filter { it in availableCountries }.map { it.toCountryPresentation() }
    }

    /**
     * Triggers the intent to save the vehicle information
     */
    fun saveVehicle() {
        // Used as the name when the saved vehicle has no color.
        val nicknameDefault = getStringRes(R.string.add_vehicle_car_nickname)
        // Emitted before the request, so the view gets it whatever the outcome.
        setAction(AddVehicleActions.CLICK_SAVE_VEHICLE)

        // Both !! throw if the plate number or state was never set, so this relies on validation
        // passing first. A state of "ON - Ontario" gives province "ON", and a state with no dash
        // is sent whole and trimmed.
        val params = AddVehicleParams(
            userId = consumerId,
            nickname = carNicknameLive.value ?: "",
            // Only the part before the first "-" is sent as the province
            province = licencePlateStateLive.value!!.split("-")[0].trim(),
            licensePlate = licencePlateNumberLive.value!!
        )

        addVehicle(params).subscribe(
            { vehicleSuccessfullyAdded ->

                when (vehicleSuccessfullyAdded) {
                    is Success -> {
                        val vehicle = vehicleSuccessfullyAdded.data as Vehicle
                        var vehicleId: String
                        // A null value counts as not default.
                        val isDefault = defaultVehicleLive.value == true

                        // Only a default vehicle writes "vehicle_id". A null server id falls back
                        // to make and model, so "Honda" and "Civic" store "Honda|Civic".
                        // Non-default saves leave the stored id unchanged.
                        if (isDefault) {
                            vehicleId = vehicle.vehicleMake + "|" + vehicle.vehicleModel

                            if (vehicle.vehicleId != null) {
                                vehicleId = vehicle.vehicleId!!
                            }
                            localStore.putString("vehicle_id", vehicleId)
                        }

                        // Positional arguments fill name, licensePlate, isDefault, userId,
                        // province, type and vehicleId in declaration order.
                        selectedVehicle = VehiclePresentation(
                            vehicle.vehicleColor ?: nicknameDefault,
                            vehicle.vehicleMake,
                            isDefault,
                            vehicle.vehicleVin,
                            vehicle.vehicleModel,
                            vehicle.vehicleYear,
                            vehicle.vehicleId
                        )

                        // Built from the request params rather than the response, with the type
                        // fixed to CAR. It reads vehicleId from selectedVehicle, so
                        // selectedVehicle must be assigned first.
                        val vehiclePref = VehiclePresentation(
                            licensePlate = params.licensePlate,
                            isDefault = isDefault,
                            userId = consumerId,
                            province = params.province,
                            type = VEHICLE_TYPE_CAR,
                            vehicleId = selectedVehicle?.vehicleId,
                            name = params.nickname
                        )
                        vehicleStore.saveVehicle(vehiclePref)
                        setAction(
                            AddVehicleActions.VEHICLE_SUCCESSFULLY_SAVED,
                            R.string.add_vehicle_save_btn
                        )
                    }
                    is ServerError -> {
                        setAction(AddVehicleActions.VEHICLE_ERROR)
                        // Server errors go to the base handler, while wrapped failures show the
                        // throwable's message instead.
                        handleServerErrors(vehicleSuccessfullyAdded.responseStatus)
                    }
                    is Failure -> {
                        setAction(AddVehicleActions.VEHICLE_ERROR)
                        messageMutableLive.value = vehicleSuccessfullyAdded.throwable.localizedMessage
                    }
                }
            },
            {
                setAction(AddVehicleActions.VEHICLE_ERROR)
                // localizedMessage may be null, leaving the message empty.
                messageMutableLive.value = it.localizedMessage
            }
        )
    }

    /**
     * @see AddVehicleActions.CLICK_OVERSIZED_VEHICLE_INFO
     */
    fun showOversizedVehicleInfo() {
        setAction(AddVehicleActions.CLICK_OVERSIZED_VEHICLE_INFO, R.string.add_vehicle_oversized_vehicle)
    }

    /**
     * Run validation on current vehicle data
     */
    fun validateVehicleData() {
        val licensePlateNumberValue = licencePlateNumberLive.value
        val licensePlateStateValue = licencePlateStateLive.value

        with(ReefMobileApplication.instance) {
            // Valid only when the plate number and state are both non-empty and the state does not
            // contain the add_vehicle_licence_plate_state text. The nickname is never checked.
            validationMediator.value = !licensePlateNumberValue.isNullOrEmpty() &&
                    !licensePlateStateValue.isNullOrEmpty() &&
                    !licensePlateStateValue.contains(getString(R.string.add_vehicle_licence_plate_state))
        }
    }

}
