/*
 * Runs an Android countdown whose behaviour is fixed by the constructor used. The handler form
 * ticks each second and acts only on finish, while the callback form ticks at the given interval.
 * On finish, the callback form removes the matching parking from ParkingRegistry, publishes the
 * new list and emits its id, and then reports expiry.
 */
package app.parking.timer

import android.os.CountDownTimer
import app.parking.ParkingRegistry
import app.util2.formatDuration
import app.util2.getStringRes
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R

// mode 0 notifies an ExpiryHandler on finish, mode 1 reports the remaining time to a callback
class ExpiryCountdown: CountDownTimer {

    private val mode: Int
    /**
     * callback and argument are typed Any and are cast back according to mode.
     */
    private val callback: Any
    private val argument: Any?

    constructor(
            owner: ExpiryCountdownOwner,
            millisInFuture: Long,
            callback: ExpiryHandler
    ): super(millisInFuture, 1000) {
        this.mode = 0
        this.callback = callback
        this.argument = owner
    }
    constructor(
            triggerTime: Long,
            callback: (String?) -> Unit,
            merchandiseId: String?,
            frequency: Long
    ): super(triggerTime, frequency) {
        this.mode = 1
        this.callback = callback
        this.argument = merchandiseId
    }

    override fun onFinish() {
        when (mode) {
            0 -> (callback as ExpiryHandler).onTimerFinished()
            else -> {
                ParkingRegistry
                        .myParkings
                        .apply {
                            // Only the first presentation with the stored merchandiseId is
                            // removed. When none matches, the registry stays unchanged but the
                            // expiry message is still sent.
                            filterIsInstance<MyParkingPresentation>()
                                    .firstOrNull { it.merchandiseId == argument }
                                    ?.let {
                                        remove(it)
                                        ParkingRegistry.myParkingsFlow.value = toList()
                                        ParkingRegistry.parkingCache.tryEmit(it.id)
                                    }
                        }
                (callback as (String?) -> Unit).invoke(getStringRes(R.string.time_expired))
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (mode) {
            0 -> Unit
            else -> (callback as (String?) -> Unit).invoke(formatDuration(millisUntilFinished))
        }
    }
}
