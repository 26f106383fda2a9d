package countdown

import app.parking.timer.ExpiryCountdown

/**
 * Counts down the remaining time of each active session, one ExpiryCountdown per lot: every second
 * the callback gets the time left as hh:mm:ss, and at the end the expiry text. One timer serves every
 * row of a list; stop() ends them all.
 */
class CountDownTimer {
    private val countdowns = HashMap<String, ExpiryCountdown>()

    /** A new count for the same lot replaces the running one. */
    fun start(remainingMillis: Long, merchandiseId: String, onTick: (String?) -> Unit) {
        countdowns.remove(merchandiseId)?.cancel()
        countdowns[merchandiseId] = ExpiryCountdown(remainingMillis, onTick, merchandiseId, TICK_MILLIS).also { it.start() }
    }

    fun stop() {
        countdowns.values.forEach { it.cancel() }
        countdowns.clear()
    }

    companion object {
        private const val TICK_MILLIS = 1000L
    }
}
