package com.velrano.reefmobile.presentation.notification

import app.store.LocalStore
import com.google.gson.Gson

/**
 * The orders whose expiry reminder stays silent, kept as a JSON list under the key the store reads
 * them from (getTemporarySilentNotifications).
 */
private const val SILENT_NOTIFICATIONS_KEY = "temp_silent_notification_list"

/** Puts the order on the silent list; an order already on it is not added twice. */
infix fun LocalStore.addSilentNotification(orderId: String) {
    val orders = temporarySilentNotifications
    if (!orders.contains(orderId)) {
        orders.add(orderId)
        putString(SILENT_NOTIFICATIONS_KEY, Gson().toJson(orders))
    }
}

/** Takes the order off the silent list. */
infix fun LocalStore.removeSilentNotification(orderId: String) {
    val orders = temporarySilentNotifications
    if (orders.remove(orderId)) {
        putString(SILENT_NOTIFICATIONS_KEY, Gson().toJson(orders))
    }
}
