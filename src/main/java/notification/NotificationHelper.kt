package notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.util2.formatDuration
import com.google.gson.Gson
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.services.notifications.NotificationReceiver

/**
 * Schedules, for each active prepaid session, the reminder that NotificationReceiver posts shortly
 * before the session expires (with the session as JSON and the remaining time as the title).
 */
class NotificationHelper(private val context: Context) {

    fun scheduleExpiryReminders(sessions: List<MyParkingPresentation>) {
        val alarmManager = context.getSystemService(AlarmManager::class.java) ?: return
        val now = System.currentTimeMillis()
        sessions.forEach { session ->
            val id = session.id ?: return@forEach
            val triggerAt = session.requestedTo.time - REMINDER_LEAD_MILLIS
            // A session that ends within the lead time gets no reminder.
            if (triggerAt <= now) return@forEach
            val intent = Intent(context, NotificationReceiver::class.java)
                .setAction(context.getString(R.string.active_session_extend_session))
                .putExtra("my_parking_arg", Gson().toJson(session))
                .putExtra(
                    "session_remaining_time_text",
                    context.getString(R.string.active_session_time_expires_in_label) + " " + formatDuration(REMINDER_LEAD_MILLIS)
                )
            // One alarm per session: a new schedule for the same session replaces the old one.
            val pendingIntent = PendingIntent.getBroadcast(
                context, id.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        }
    }

    companion object {
        /** Fifteen minutes before the end. */
        const val REMINDER_LEAD_MILLIS = 15 * 60 * 1000L
    }
}
