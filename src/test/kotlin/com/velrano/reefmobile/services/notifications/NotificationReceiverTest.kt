/*
 * Sends NotificationReceiver broadcast intents whose action is the extend-session string resource.
 * Each carries a session as Gson JSON and a remaining-time text, and Robolectric's
 * NotificationManager shadow shows what was posted. The first test checks that one notification is
 * posted under the session's numeric id, with the given title, a tab-separated big text and the
 * parking channel, and that an intent with another action posts nothing. The second test posts two
 * sessions and checks that each notification's tap intent carries its own session's id and lot
 * name.
 */
package com.velrano.reefmobile.services.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/** The expiry reminder the app schedules becomes a notification about the session, under the session's id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationReceiverTest {

    @Test
    fun extendActionPostsTheSessionsReminder() {
        val context: Context = RuntimeEnvironment.getApplication()
        val to = Date(1_800_000_000_000)
        // The session starts two hours before its end. The title comes from the text extra and not
        // from remainingTime.
        val session = MyParkingPresentation("42", to, Date(to.time - 7_200_000), remainingTime = 600_000,
            lotName = "Flagler Street Lot", lotAddress = "100 E Flagler St", vehiclePlate = "ABC123")
        // The action is read from resources, so the test follows whatever value the extend-session
        // string holds.
        val intent = Intent(context.getString(R.string.active_session_extend_session))
            .putExtra("my_parking_arg", Gson().toJson(session))
            .putExtra("session_remaining_time_text", "10 minutes left")

        NotificationReceiver().onReceive(context, intent)
        // Anything else than the extend action is ignored.
        NotificationReceiver().onReceive(context, Intent("other").putExtra("my_parking_arg", Gson().toJson(session.copy(id = "43"))))

        val manager = context.getSystemService(NotificationManager::class.java)
        // single() proves that only one notification was posted, so the intent with another action
        // added none.
        val posted = shadowOf(manager).allNotifications.single()
        // The session id string "42" becomes notification id 42.
        assertEquals(42, shadowOf(manager).activeNotifications.single().id)
        assertEquals("10 minutes left", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        val text = "${posted.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT)}"
        // Only the prefix is fixed. The text after Expires holds the end time, whose format is not
        // checked here.
        assertTrue(text, text.startsWith("Lot\tFlagler Street Lot\nVehicle\tABC123\nExpires\t"))
        assertEquals("PARKING_SESSION_CHANNEL", posted.channelId)
    }

    @Test
    fun eachSessionsReminderOpensThatSession() {
        val context: Context = RuntimeEnvironment.getApplication()
        val to = Date(1_800_000_000_000)
        // Two sessions are posted one after another. If both shared one id or one pending intent,
        // the second would overwrite the first.
        for (id in listOf("42", "43")) {
            val session = MyParkingPresentation(id, to, Date(to.time - 7_200_000), remainingTime = 900_000,
                lotName = "Lot $id", lotAddress = "1 Main St", vehiclePlate = "ABC123")
            NotificationReceiver().onReceive(context, Intent(context.getString(R.string.active_session_extend_session))
                .putExtra("my_parking_arg", Gson().toJson(session)).putExtra("session_remaining_time_text", "15 minutes left"))
        }

        // Tapped, each notification opens the splash with its own session, not the first one's.
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        for (id in listOf(42, 43)) {
            // savedIntents.last() is the intent the notification's PendingIntent would start when
            // tapped.
            val opened = shadowOf(manager.getNotification(id).contentIntent).savedIntents.last()
            assertEquals("$id", opened.getStringExtra("session_id"))
            assertEquals("Lot $id", opened.getStringExtra("session_lot_name"))
        }
    }
}
