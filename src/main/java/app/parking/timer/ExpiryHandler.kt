package app.parking.timer

/** Hears when a countdown reaches zero. */
fun interface ExpiryHandler {
    fun onTimerFinished()
}
