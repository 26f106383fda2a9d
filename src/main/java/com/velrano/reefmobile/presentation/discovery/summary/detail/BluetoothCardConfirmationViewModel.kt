/*
 * Keeps the card confirmation screen's state: the stored default card, the saved card list, the
 * selected card, a loading flag and two nullable readiness flows. Construction reads both cards
 * and the list from localStore and selects the default card. updatedCardList rereads only the
 * list. canNavigate combines the two flows, and each button handler passes one
 * BluetoothCardActions value to setAction.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.account.creditcard.toCardWithViewType
import com.velrano.reefmobile.presentation.base.BaseViewModel
import app.store.LocalStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import timber.log.Timber

class BluetoothCardConfirmationViewModel(private val localStore: LocalStore) :
    BaseViewModel<BluetoothCardActions>(){
    val selectedCreditCard  = MutableLiveData<CreditCardPresentation?>()
    val defaultCard= MutableLiveData<CreditCardPresentation?>(null)
    val usercards=MutableLiveData<List<CreditCardPresentation>?>()
    val pbLoading =  MutableLiveData(false)
    val isTibaReady = MutableStateFlow<Boolean?>(null)
    val preAuthSuccess = MutableStateFlow<Boolean?>(null)

    // Emits true only once both the gate is ready and the pre-authorization succeeded
    val canNavigate: LiveData<Boolean?> = combine(isTibaReady, preAuthSuccess) { tiba, preAuth ->
        Timber.d("$tiba $preAuth")
        when {
            tiba == true && preAuth == true -> true
            // A false flag maps to null, the same as a flag that is still unset, so observers only
            // ever see true or null.
            tiba == false || preAuth == false -> null
            else -> null
        }
    }.asLiveData()
    init{
        // This runs during construction and sets LiveData.value, which is only allowed on the main
        // thread, so the view model must be built there.
        loadCards()
    }

    fun buttonGoBack() {
        setAction(BluetoothCardActions.GO_BACK)
    }
    fun editDefault(){
        setAction(BluetoothCardActions.EDIT)
    }
    fun goBack() {
        setAction(BluetoothCardActions.BACK_ARROW)
    }
    fun openGate() {
        setAction(BluetoothCardActions.OPEN_GATE)
    }
    fun loadCards() {
        defaultCard.value = localStore.defaultCard
        usercards.value = localStore.cardList?.toCardWithViewType()
        // The selection only changes when a default card is stored. With none, selectedCreditCard
        // keeps its previous value.
        defaultCard.value?.let { setDefaultCard(it) }
    }
    fun setDefaultCard(card: CreditCardPresentation) {
        selectedCreditCard.value = card
    }
    fun updatedCardList() {
        // Only the list is refreshed. defaultCard and selectedCreditCard are left as they are.
        usercards.value = localStore.cardList?.toCardWithViewType()
    }
}
