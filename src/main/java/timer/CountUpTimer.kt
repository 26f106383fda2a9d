package timer

import android.os.Handler
import android.os.Looper
import app.util2.formatDuration

/**
 * Counts up, once a second, the time elapsed since each started instant and hands it, formatted as
 * hh:mm:ss, to that count's callback. One timer serves every row of a list; stop() ends them all.
 */
class CountUpTimer {
    private val handler = Handler(Looper.getMainLooper())
    private val ticks = ArrayList<Runnable>()

    fun start(startMillis: Long, onTick: (String) -> Unit) {
        val tick = object : Runnable {
            override fun run() {
                // A start in the future counts from zero.
                onTick(formatDuration(maxOf(0L, System.currentTimeMillis() - startMillis)))
                handler.postDelayed(this, TICK_MILLIS)
            }
        }
        ticks.add(tick)
        tick.run()
    }

    fun stop() {
        ticks.forEach { handler.removeCallbacks(it) }
        ticks.clear()
    }

    companion object {
        private const val TICK_MILLIS = 1000L
    }
}
