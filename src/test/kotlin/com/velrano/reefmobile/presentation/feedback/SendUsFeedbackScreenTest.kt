/*
 * Drives the whole app under Robolectric against a running TestBackend. It signs a user in, opens
 * the feedback screen through the nav controller, and clicks its choices by their visible text.
 * "Ask a question" is checked through the next activity the application was asked to start, which
 * must be an ACTION_SENDTO intent whose subject ends with that choice's label. "Send us feedback"
 * is checked through the destination it navigates to. Each tap is followed by settle() so the
 * click's effects are processed before the asserts.
 */
package com.velrano.reefmobile.presentation.feedback

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import com.google.gson.Gson
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.TestBackend
import com.velrano.reefmobile.launchApp
import com.velrano.reefmobile.navController
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.settle
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The feedback screen's "Ask a question" writes that mail, and "Send us feedback" opens the feedback page. */
@RunWith(RobolectricTestRunner::class)
class SendUsFeedbackScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(app, Gson(), Decryptor())

    @get:Rule
    val backend = TestBackend.Running()

    @Test
    fun eachChoiceDoesWhatItSays() {
        HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(app)))
        TestBackend.signIn("3055550153", store)
        val main = launchApp()
        main.navController.navigate(R.id.sendUsFeedBackFragment)
        settle()

        main.tap(app.getString(R.string.feedback_ask_a_question))
        // nextStartedActivity takes the oldest intent the application was asked to start and has
        // not yet been read, so the mail intent is read here, before the second tap.
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The subject only has to end with the label, so any text in front of it passes.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith(app.getString(R.string.feedback_ask_a_question)))

        main.tap(app.getString(R.string.send_us_feedback))
        assertEquals(R.id.webViewFragment, main.navController.currentDestination?.id)
    }

    /** Clicks the choice showing [text] on the feedback screen (the toolbar's title may read the same). */
    private fun MainActivity.tap(text: String) {
        // Searches depth-first from the decor view for a TextView whose text equals the label and
        // that has a click listener. The listener check skips a toolbar title with the same text.
        // The first match in child order wins; if nothing matches, the result is null and the !!
        // below throws.
        fun find(v: View): View? = if (v is TextView && v.text == text && v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(window.decorView)!!.performClick()
        settle()
    }
}
