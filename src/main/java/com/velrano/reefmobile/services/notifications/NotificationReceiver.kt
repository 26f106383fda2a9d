/*
 * On a broadcast whose action matches the extend-session string, rebuilds a parking session from
 * JSON in the intent extras and posts a high-priority notification summarizing it. The session's
 * fields are copied into extras for the splash screen, wrapped in a back-stack pending intent that
 * serves both the notification body and its action button. On Android O and later the channel is
 * created before posting. The session id sets both the pending intent request code and the
 * notification id, so repeat broadcasts for one session replace a single notification.
 */
package com.velrano.reefmobile.services.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.gson.Gson
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.splash.SplashActivity

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The match ignores case and is checked against a localized resource string; a null or
        // different action does nothing.
        if (intent.action != null &&
            intent.action!!.equals(
                context.getString(R.string.active_session_extend_session),
                ignoreCase = true
            )
        ) {
            // A missing or empty JSON extra leaves the session null, so no notification is posted.
            val tag = intent.extras?.getString("my_parking_arg")

            val myParking: MyParkingPresentation? = if (tag.isNullOrEmpty()) {
                null
            } else {
                Gson().fromJson(tag, MyParkingPresentation::class.java)
            }
            myParking?.let {
                // Sessions without an id are skipped; inside this block `it` is the non-null id.
                myParking.id?.let {

                    val contentText =
                        context.getString(R.string.notification_content_text)

                    // Three label/value lines separated by tabs and newlines appear only in the
                    // expanded big-text view.
                    val notificationContent = StringBuilder("").apply {
                        append("Lot\t", myParking.lotName)
                        append("\nVehicle\t", myParking.vehiclePlate)
                        append("\nExpires\t", myParking.requestedTo.apiDate())
                    }.toString()

                    // This extra may be null, in which case the notification has no title.
                    val title = intent.getStringExtra("session_remaining_time_text")
                    // The splash screen gets every session field it needs to reopen the session
                    // from these extras alone.
                    val deepLinkIntent = Intent(context, SplashActivity::class.java).apply {
                        putExtra("session_lot_name", myParking.lotName)
                        putExtra("session_vehicle_tag", myParking.vehiclePlate)
                        putExtra("session_expires_at", myParking.requestedTo.apiDate())
                        putExtra("session_remaining_time_text", title)
                        putExtra("session_remaining_time", myParking.remainingTime)
                        putExtra("session_id", it)
                        putExtra("session_requested_to", myParking.requestedTo.time)
                        putExtra("session_requested_from", myParking.requestedFrom.time)
                        putExtra("session_actual_to", myParking.actualTo)
                        putExtra("session_lot_address", myParking.lotAddress)
                        putExtra("session_merchandise_id", myParking.merchandiseId)
                        putExtra("session_requested_latitude", myParking.latitude)
                        putExtra("session_requested_longitude", myParking.longitude)
                        putExtra("session_vehicle_id", myParking.vehicleId)
                        putExtra("session_masked_card_number", myParking.maskedCardNumber)
                        putExtra("session_credit_card_id", myParking.creditCardId)
                        putExtra("merchandise_breakdown", myParking.prevMerchandiseBreakDown)
                    }

                    // The request code is derived from the id so each session gets its own pending
                    // intent, and FLAG_UPDATE_CURRENT refreshes the extras when the same session
                    // is posted again.
                    val pendingIntent = TaskStackBuilder.create(context).run {
                        addNextIntentWithParentStack(deepLinkIntent)
                        getPendingIntent(it.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    }

                    val noti = NotificationManagerCompat.from(context)

                    // This channel id must equal the one registered below, or the notification is
                    // not shown on O and later.
                    val builder = NotificationCompat.Builder(
                        context,
                        "PARKING_SESSION_CHANNEL"
                    )

                    builder.apply {
                        setSmallIcon(R.drawable.ic_launcher_circle_mdpi_1)
                        setContentTitle(title)
                        setStyle(
                            NotificationCompat.BigTextStyle().bigText(notificationContent)
                        )
                        setContentText(contentText)
                        priority = NotificationCompat.PRIORITY_HIGH
                        setContentIntent(pendingIntent)
                        setAutoCancel(true)

                        // Channels exist only from O; registering an existing id again updates its
                        // name but keeps its importance.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val channelId = "PARKING_SESSION_CHANNEL"
                            val name = context.getString(R.string.notification_channel_parking_expiration_name)
                            val importance = NotificationManager.IMPORTANCE_HIGH

                            val pChannel = NotificationChannel(channelId, name, importance)
                            noti.createNotificationChannel(pChannel)
                            setChannelId(channelId)
                        }

                        // The button reuses the body's pending intent, so both open the same
                        // screen.
                        addAction(
                            R.drawable.ic_launcher_circle_mdpi_1,
                            context.getString(R.string.active_session_extend_session),
                            pendingIntent
                        )

                        // Numeric session ids are used directly; others fall back to their hash.
                        val id = try {
                            // For example, "42" gives id 42, while "12345678901" overflows Int,
                            // throws, and falls back to its hash.
                            it.toInt()
                        } catch (e: NumberFormatException) {
                            it.hashCode()
                        }

                        // Posting with an id already shown replaces that notification instead of
                        // adding another.
                        noti.notify(id, build())
                    }
                }
            }
        }
    }
}
