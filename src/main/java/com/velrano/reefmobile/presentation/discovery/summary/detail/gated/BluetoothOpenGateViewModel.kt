/*
 * Drives the Bluetooth gate-opening screen by toggling loading, animation and confirmation views
 * through LiveData flags, and turning clicks into OpenGateActions through the base class's
 * setAction. The success LiveData combines three flows: the scan response in tibaResponse, a timer
 * marker in delayResponse and the processedDBActionsIfEntering flag. triggerDelay must run for the
 * timer marker to ever be set, and tryTIBAAgain clears the response and marker and then restarts
 * the timer.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.velrano.reef.mobile.R
import beacon.ScanStatus
import timber.log.Timber
import java.util.Objects
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.di2.ParkingCounter
import app.di2.ParkingReader
import app.di2.ParkingSynchronizer

class BluetoothOpenGateViewModel(
    deleteSessionState: ParkingSynchronizer,
    saveSessionState: ParkingReader,
    deleteActiveGatedSession: ParkingCounter
) :
    OpenGateBaseViewModel<OpenGateActions>(deleteSessionState, saveSessionState, deleteActiveGatedSession) {

    companion object {
        /**
         * Loading wait of 5.5 seconds; the same number is also written into delayResponse, where
         * only its being non-null matters.
         */
        const val LOADING_DELAY = 5_500L
        const val SUCCESS_DELAY = 2_000L
    }

    val showAnimation: MutableLiveData<Boolean> = MutableLiveData(true)
    val showConfirmationViews: MutableLiveData<Boolean> = MutableLiveData(false)
    val showLoadingViews: MutableLiveData<Boolean> = MutableLiveData(true)
    val isExiting: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val tibaResponse = MutableStateFlow<ScanStatus?>(null)
    private val delayResponse = MutableStateFlow<Long?>(null)
    private var delayJob: Job? = null
    val processedDBActionsIfEntering = MutableStateFlow(false)

    /**
     * Set by processSuccess on the first non-null response; nothing in this class clears it, so
     * PROCESS_SUCCESS is sent at most once per instance, even across retries.
     */
    var successIsProcessed = false

    // Emits true once a response is present, the loading delay has elapsed and the DB actions are processed
    val success: LiveData<Boolean?> = combine(tibaResponse, delayResponse, processedDBActionsIfEntering) { response, delay, inside ->
        Timber.d(Objects.toString(response))
        // With a response but no elapsed delay, or with the flag still false, the result is null;
        // only all three together give true, for example response set, delay 5500 and flag true.
        if (response != null) {
            if (!successIsProcessed) processSuccess()
            if (delay != null && inside) true else null
        } else null
    }.asLiveData()

    private fun processSuccess() {
        successIsProcessed = true
        setAction(OpenGateActions.PROCESS_SUCCESS)
    }

    private fun showSuccessCheck() {
        // The views are hidden right away, and YES is sent only after the 2-second pause, so the
        // confirmation check can be shown first.
        viewModelScope.launch {
            showAnimation.setValue(false)
            showConfirmationViews.setValue(false)
            delay(SUCCESS_DELAY)
            setAction(OpenGateActions.YES)
        }
    }

    fun onClickEvent(id: Int) {
        if (id == R.id.tv_try_again) {
            setAction(OpenGateActions.TRY_AGAIN)
        } else if (id == R.id.tv_scan_qr) {
            setAction(OpenGateActions.GET_QR_CODE)
        } else if (id == R.id.btn_yes) {
            showSuccessCheck()
        } else if (id == R.id.iv_checkout_help) {
            setAction(OpenGateActions.CLICK_HELP)
        }
    }

    fun showConfirmation() {
        showLoadingViews.setValue(false)
        showConfirmationViews.setValue(true)
    }

    fun triggerDelay() {
        // Any earlier timer is cancelled so that a restart does not let an older job set
        // delayResponse before the full new delay has passed.
        delayJob?.cancel()
        delayJob = viewModelScope.launch {
            delay(LOADING_DELAY)
            delayResponse.value = LOADING_DELAY
        }
    }

    fun tryTIBAAgain() {
        showLoadingViews.setValue(true)
        showConfirmationViews.setValue(false)
        // Clearing both inputs makes success emit null until a new response arrives and the new
        // timer finishes.
        tibaResponse.value = null
        delayResponse.value = null
        triggerDelay()
    }
}
