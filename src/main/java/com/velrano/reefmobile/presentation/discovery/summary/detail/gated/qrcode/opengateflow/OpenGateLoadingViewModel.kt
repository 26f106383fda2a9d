/*
 * Drives a timed loading sequence for opening a gate: on creation it starts a one-second tick
 * stream, flips two bindable flags at set ticks, and emits one action at tick six. The three
 * constructor dependencies are only passed on to OpenGateBaseViewModel. The subscription goes into
 * the inherited disposables, and the finish signal goes out through the inherited setAction.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow

import androidx.databinding.ObservableBoolean
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.OpenGateBaseViewModel
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import app.di2.ParkingCounter
import app.di2.ParkingReader
import app.di2.ParkingSynchronizer

class OpenGateLoadingViewModel(
    deleteSessionState: ParkingSynchronizer,
    saveSessionState: ParkingReader,
    deleteActiveGatedSession: ParkingCounter,
) :
    OpenGateBaseViewModel<OpenGateLoadingViewModel.QROpenGateActions>(
        deleteSessionState = deleteSessionState,
        saveActiveSessionState = saveSessionState,
        deleteActiveGatedSession = deleteActiveGatedSession
    ) {

    /**
     * Starts true and is cleared at tick five, while hasFirstPartLoaded starts false and is set at
     * tick two.
     */
    val isAnimationLoading = ObservableBoolean(true)
    val hasFirstPartLoaded = ObservableBoolean(false)
    val isExiting = ObservableBoolean()

    init {
        handleQRLoadingAnimationDelay()
    }

    private fun handleQRLoadingAnimationDelay() {
        // With zero initial delay, interval emits 0 at once, then 1, 2, 3 one second apart on the
        // computation scheduler, so tick n arrives about n seconds after init.
        val timer = Flowable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())

        disposables.add(timer.subscribe({
            // Ticks other than 2, 5 and 6 match no branch, and ticks after 6 change nothing
            // further.
            when (it) {
                TWO_SECONDS -> {
                    hasFirstPartLoaded.set(true)
                }
                FIVE_SECONDS -> {
                    isAnimationLoading.set(false)
                }
                SIX_SECONDS -> {
                    setAction(QROpenGateActions.QR_TIMER_FINISH)
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
    }

    enum class QROpenGateActions {
        QR_TIMER_FINISH
    }

    companion object {
        const val TWO_SECONDS = 2L
        const val FIVE_SECONDS = 5L
        const val SIX_SECONDS = 6L
    }

}
