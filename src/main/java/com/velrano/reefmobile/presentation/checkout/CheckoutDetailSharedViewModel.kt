package com.velrano.reefmobile.presentation.checkout

import app.events.SingleEventLiveData
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel

/**
 * Shared ViewModel that carries checkout selections between fragments.
 */
class CheckoutDetailSharedViewModel : BaseViewModel<Void>() {

    /**
     * Whether the purchase extended a session, and the total charged.
     */
    val checkoutTotalCostLiveEvent = SingleEventLiveData<Pair<Boolean, Double?>>()
    // Pair<VehiclePresentation, Boolean>
    // Boolean is if a new one has been added or not
    val selectedVehicleLiveEvent = SingleEventLiveData<Pair<VehiclePresentation, Boolean>>()
    // Pair<CreditCardPresentation, Boolean>
    // Boolean is if a new one has been added or not
    val selectedCreditCardLiveEvent = SingleEventLiveData<Pair<CreditCardPresentation, Boolean>>()
    val newCreditCardAddedLiveEvent = SingleEventLiveData<CreditCardPresentation>()
    val consumerId = SingleEventLiveData<String>()

    /**
     * Publishes the selected credit card together with whether it was newly added.
     */
    fun setSelectedCreditCard(creditCardPresentation: CreditCardPresentation, isNewCreditCard: Boolean = false) {
        // The flag defaults to false, so re-selecting an existing card needs no second argument;
        // pass true only right after adding one.
        selectedCreditCardLiveEvent.value = Pair(creditCardPresentation, isNewCreditCard)
    }

    /**
     * Publishes the selected vehicle together with whether it was newly added.
     */
    fun setSelectedVehicle(vehiclePresentation: VehiclePresentation, isNewVehicleAdded: Boolean = false) {
        // As with cards, the flag defaults to false and is true only for a vehicle that was just
        // added.
        selectedVehicleLiveEvent.value = Pair(vehiclePresentation, isNewVehicleAdded)
    }
}
