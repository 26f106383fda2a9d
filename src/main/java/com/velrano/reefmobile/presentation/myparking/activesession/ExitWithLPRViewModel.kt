/*
 * Holds the state and button handling for the exit-with-LPR screen. didEnterWithQR looks up a
 * session and records in entryStateFlag how it was entered. isTibaReady is public and never
 * written here. success combines both flows, and clicks become YES or NO actions through
 * setAction.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.di2.ParkingProvider
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class ExitWithLPRViewModel(private val retrieveSessionState: ParkingProvider) : BaseViewModel<ExitWithLPRActions>() {

    /**
     * Starts true, and nothing in this class changes it.
     */
    val loadingBarIsVisible = MutableLiveData<Boolean>(true)
    val entryStateFlag = MutableStateFlow(EnterWithQrState.NOT_EVALUATED)
    val isTibaReady = MutableStateFlow(false)

    // Ready only once the gate is ready and the entry state has been evaluated
    val success: LiveData<Boolean> = isTibaReady.combine(entryStateFlag) { ready, saved ->
        ready && saved != EnterWithQrState.NOT_EVALUATED
    }.asLiveData()

    /**
     * Runs in viewModelScope, so the lookup is cancelled when the ViewModel is cleared, and the
     * launched Job is returned.
     */
    fun didEnterWithQR(id: String) = viewModelScope.launch {
        val sessionInfo = retrieveSessionState.parkingRepository.getSessionState(id)
        // A null session or a null isPrimary falls to DEFAULT_QR_IF_NULL, so after this runs the
        // flag is never NOT_EVALUATED.
        entryStateFlag.value = when (sessionInfo?.isPrimary) {
            true -> EnterWithQrState.DID_ENTER_WITH_QR
            false -> EnterWithQrState.DID_NOT_ENTER_WITH_QR
            else -> EnterWithQrState.DEFAULT_QR_IF_NULL
        }
    }

    /**
     * Ids other than the two LPR buttons return without emitting any action.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.btn_lpr_yes -> {
                setAction(ExitWithLPRActions.YES)
            }
            R.id.btn_lpr_no -> {
                setAction(ExitWithLPRActions.NO)
            }
            else -> return
        }
    }
}
