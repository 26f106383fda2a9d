/*
 * Starts a CountUpTimer from a moment 3,723 seconds in the past and lets one second pass. It then
 * stops the timer, lets three more seconds pass, and checks the first text shown and that nothing
 * was shown after stop.
 */
package timer

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A gated session's row counts up, once a second, the time since the car entered. */
@RunWith(RobolectricTestRunner::class)
class CountUpTimerTest {

    @Test
    fun elapsedTimeTicksUntilStopped() {
        val shown = ArrayList<String>()
        val timer = CountUpTimer()

        // 3_723_000 ms is 1 h, 2 min and 3 s, which the timer shows as "01:02:03".
        timer.start(System.currentTimeMillis() - 3_723_000L) { shown.add(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        timer.stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals("01:02:03", shown.first())
        // Two texts arrive within the first second and none during the three seconds after stop,
        // so stop ends the ticking.
        assertEquals(2, shown.size)
    }
}
