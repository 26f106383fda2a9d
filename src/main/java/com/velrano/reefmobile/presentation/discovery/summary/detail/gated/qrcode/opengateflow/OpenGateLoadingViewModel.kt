package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow

import androidx.databinding.ObservableBoolean
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.OpenGateBaseViewModel
import java.util.concurrent.TimeUnit
import reactive.FlowableSource
import rxsupport.RxCallbacks
import scheduler.Schedulers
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
        saveSessionState = saveSessionState,
        deleteActiveGatedSession = deleteActiveGatedSession
    ) {

    val isAnimationLoading = ObservableBoolean(true)
    val hasFirstPartLoaded = ObservableBoolean(false)
    val isExiting = ObservableBoolean()

    init {
        handleQRLoadingAnimationDelay()
    }

    /**
     * Each tick value is compared with the constants below, so the stages run in the order 2, 5,
     * 6, and every other tick changes nothing. The subscription is held in disposables.
     */
    private fun handleQRLoadingAnimationDelay() {
        val timer = FlowableSource.interval(TimeUnit.SECONDS, Schedulers.computation)

        disposables.add(timer.subscribe({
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
        }, RxCallbacks.onError, RxCallbacks.onComplete))
    }

    enum class QROpenGateActions {
        QR_TIMER_FINISH
    }

    /**
     * These are tick values compared against the interval's count, which runs in seconds.
     */
    companion object {
        const val TWO_SECONDS = 2L
        const val FIVE_SECONDS = 5L
        const val SIX_SECONDS = 6L
    }

}
