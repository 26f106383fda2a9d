/*
 * Schedules work on a LoadingButton's message queue: one task is posted at once, then two
 * runnables run after delayMillis in the order they were posted.
 */
package app.model

import androidx.activity.b_2
import app.dispatch.ActionRunnable
import app.tasks.IconRefreshTask
import com.velrano.reefmobile.utils.customviews.LoadingButton

class LoadingButtonDelayLambda(
    val button: LoadingButton,
    val delayMillis: Long,
    val active: Boolean,
    val action: () -> Unit
) {
    //run
    fun run() {
        with(button) {
            post(
                IconRefreshTask(1, this, active)
            )
            postDelayed(b_2(this, 27), delayMillis)
            postDelayed(ActionRunnable(4, action, this), delayMillis)
        }
    }
}
