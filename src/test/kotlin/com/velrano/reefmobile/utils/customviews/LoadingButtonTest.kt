/*
 * Inflates the enter-email layout into a plain activity and drives its continue LoadingButton. One
 * test morphs the button into a circle while a delayed action waits; the other destroys the
 * activity before the delay ends. Time moves only through the main looper's idleFor, so the checks
 * at 900 ms and 1100 ms bracket the delay.
 */
package com.velrano.reefmobile.utils.customviews

import android.app.Activity
import android.graphics.drawable.StateListDrawable
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.velrano.reef.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoadingButtonTest {

    private fun enterEmailButton(activity: Activity): LoadingButton {
        // The theme wrapper lets the layout's theme attributes resolve inside a plain Activity
        // that has no app theme.
        val context = ContextThemeWrapper(activity, R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_enter_email, null)
        activity.setContentView(root)
        shadowOf(Looper.getMainLooper()).idle() // attaches the screen to the window
        // the continue button of the enter-email screen (binding_3 in EnterEmailBinding2)
        return root.findViewWithTag("binding_3")
    }

    @Test
    fun continueButtonMorphsToCircleAndRunsTheActionOneSecondLater() {
        // setup drives the activity through create, start and resume, so the screen can be
        // attached to a live window.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val button = enterEmailButton(controller.get())
        button.text = "Continue"
        var ran = 0

        button.morphToCircle()
        // runAfterDelay is called on the class, with the button passed in.
        LoadingButton.runAfterDelay(button, { ran++ })

        // Once morphed, the background is a StateListDrawable and the button no longer takes
        // clicks.
        assertTrue(button.background is StateListDrawable)
        assertFalse(button.isClickable)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertEquals(0, ran)
        // After 900 ms the action has not run, and after 1100 ms it has run exactly once, so the
        // delay falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(1, ran)
        // The label set before morphing is still the button's text after the action runs.
        assertEquals("Continue", button.text.toString())
    }

    @Test
    fun leavingTheScreenDropsThePendingAction() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val button = enterEmailButton(controller.get())
        var ran = false

        LoadingButton.runAfterDelay(button, { ran = true })
        // The activity is torn down while the action is still pending.
        controller.pause().stop().destroy()
        // Two seconds is well past the delay, so an action that survived the teardown would have
        // run by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertFalse(ran)
    }
}
