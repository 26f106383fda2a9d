/*
 * Holds one pre-pay parking history entry for display as a HistoryItem, and is Parcelable so it
 * can travel in a Bundle or Intent.
 */
package com.velrano.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import parking.ParkingDurationTime
import parking.DailyParkingDurationDates
import parking.HistoryItem

/**
 * Latitude and longitude default to 0.0 when omitted, but callers can still pass null.
 */
@Parcelize
data class PrePayHistoryPresentation(
  override val id: String,
  val title: String?,
  val address: String?,
  var distance: String?,
  var openLabel: String?,
  val rateLabel: String?,
  val latitude: Double? = 0.0,
  val longitude: Double? = 0.0,
  var parkingDurationTime : ParkingDurationTime?,
  var dailyParkingDurationDates: DailyParkingDurationDates?
) : HistoryItem(), Parcelable
