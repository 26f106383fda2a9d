package com.velrano.reefmobile.services.notifications

import app.parking.DateFormatter
import java.util.Date

/** The date as the backend writes its times ("yyyy-MM-dd'T'HH:mm:ss", UTC); DateFormatter.parseIsoDate reads it back. */
fun Date.apiDate(): String = DateFormatter.createFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.ENGLISH, true).format(this)
