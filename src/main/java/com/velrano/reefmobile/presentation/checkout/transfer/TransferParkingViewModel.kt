/*
 * Holds the state of the transfer-parking screen and publishes results through LiveData fields and
 * through actions sent with setAction. It decides from the locally stored card list whether a
 * payment method exists. It joins the user to a parking session through a use case that returns a
 * flow, and it saves session info through the reader's repository. initialize must run first,
 * because sessionAddedChecks only advances the state from PAYMENT_METHOD_NOT_FOUND, which
 * initialize sets.
 */
package com.velrano.reefmobile.presentation.checkout.transfer

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.account.creditcard.toCardWithViewType
import com.velrano.reefmobile.presentation.base.BaseViewModel
import app.store.LocalStore
import kotlinx.coroutines.launch
import app.di2.ParkingLoadUseCase
import app.di2.ParkingReader
import timber.log.Timber
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import parking.SessionInfo

class TransferParkingViewModel(
    val localStore: LocalStore,
    val addUserToSession: ParkingLoadUseCase,
    val saveActiveSessionState: ParkingReader,
) : BaseViewModel<TransferParkingActions>() {

    var isEditClicked = false
    val postpayActiveSession: MutableLiveData<MyParkingGatedPresentation?> = MutableLiveData()
    val time: MutableLiveData<String> = MutableLiveData()
    val showTags: MutableLiveData<Boolean> = MutableLiveData(false)
    val shouldShowConfirmationMessage: MutableLiveData<Boolean> = MutableLiveData(false)
    val defaultCard: MutableLiveData<CreditCardPresentation?> = MutableLiveData()
    val userCards: MutableLiveData<List<CreditCardPresentation>?> = MutableLiveData()
    val savingResponse: MutableLiveData<ProgressTypes> = MutableLiveData()
    val pbLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val currentTransferParkingState: MutableLiveData<TransferParkingState?> = MutableLiveData()

    private val _onAddUserToSession = MutableLiveData<MyParkingGatedPresentation?>()
    val onAddUserToSession: LiveData<MyParkingGatedPresentation?> = _onAddUserToSession

    private val _savedSessionRowId = MutableLiveData<Long>()
    val savedSessionRowId: LiveData<Long> = _savedSessionRowId

    /**
     * A null or empty card list yields PAYMENT_METHOD_NOT_FOUND; otherwise the confirmation
     * message is switched on and the state becomes PAYMENT_METHOD_FOUND.
     */
    fun initialize() {
        currentTransferParkingState.value = if (localStore.getCardList().isNullOrEmpty()) {
            TransferParkingState.PAYMENT_METHOD_NOT_FOUND
        } else {
            shouldShowConfirmationMessage.value = true
            TransferParkingState.PAYMENT_METHOD_FOUND
        }
    }

    /**
     * Uses postValue throughout, so updates from the collecting coroutine are handed to the main
     * thread. The loading flag is cleared in every branch, and every result other than Success
     * emits ON_ADD_USER_TO_SESSION_FAIL.
     */
    fun linkUserToSession(sessionId: String) = viewModelScope.launch {
        pbLoading.postValue(true)

        val resultFlow = addUserToSession.loadParking(sessionId)
        resultFlow.collect {
            when (it) {
                is Success -> {
                    // A payload of any other type becomes null, so observers of onAddUserToSession
                    // then receive null rather than a failure action.
                    val presentation = it.data as? MyParkingGatedPresentation?
                    _onAddUserToSession.postValue(presentation)

                    pbLoading.postValue(false)
                    Timber.d("onAddUserToSession is $presentation")
                }
                is Failure -> {
                    Timber.d(onAddUserToSession.toString())
                    setAction(TransferParkingActions.ON_ADD_USER_TO_SESSION_FAIL)
                    pbLoading.postValue(false)
                }
                is ServerError -> {
                    Timber.d(onAddUserToSession.toString())
                    setAction(TransferParkingActions.ON_ADD_USER_TO_SESSION_FAIL)
                    pbLoading.postValue(false)
                }
                else -> {
                    Timber.e("ELSE")
                    setAction(TransferParkingActions.ON_ADD_USER_TO_SESSION_FAIL)
                    pbLoading.postValue(false)
                }
            }
        }
    }

    /**
     * Writes with value instead of postValue, so it has to be called on the main thread; userCards
     * stays null when the store returns no list.
     */
    fun loadCards(){

        defaultCard.value = localStore.getDefaultCard()
        userCards.value = localStore.getCardList()?.toCardWithViewType()

    }


    /**
     * Maps a clicked view id to an action; ids not listed here are ignored.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.ll_credit_card -> setAction(TransferParkingActions.EDIT_PAYMENT)
            R.id.btn_switch_to_app -> setAction(TransferParkingActions.SWITCH_TO_APP)
            R.id.tv_cancel -> setAction(TransferParkingActions.CANCEL)
            R.id.ll_transfer_parking_add_payment-> setAction(TransferParkingActions.ADD_PAYMENT)
        }
    }

    fun saveSessionState(gatedLotEntryState: SessionInfo) = viewModelScope.launch {
        // The row id returned by the repository is cast to Long and published to
        // savedSessionRowId.
        _savedSessionRowId.postValue(saveActiveSessionState.parkingRepository.saveSession(gatedLotEntryState) as Long)
    }

    /**
     * Only a PAYMENT_METHOD_NOT_FOUND state moves to FIRST_PAYMENT_METHOD_ADDED and turns on the
     * confirmation message. A FOUND or unset state is left as it is, and the cards are reloaded
     * either way.
     */
    fun sessionAddedChecks(){
        if (currentTransferParkingState.value == TransferParkingState.PAYMENT_METHOD_NOT_FOUND) {
            shouldShowConfirmationMessage.value = true
            currentTransferParkingState.value = TransferParkingState.FIRST_PAYMENT_METHOD_ADDED
        }
        loadCards()
    }

}
