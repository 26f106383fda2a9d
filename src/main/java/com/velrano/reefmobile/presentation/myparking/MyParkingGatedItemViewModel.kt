/*
 * Shows how long a gated session has been running. At construction it converts the entry timestamp
 * to epoch milliseconds and starts the shared count-up timer, which writes each formatted tick
 * into elapsedTime for the bound layout.
 */
package com.velrano.reefmobile.presentation.myparking

import androidx.databinding.ObservableField
import app.events.ListItemViewModel
import timer.CountUpTimer
import app.util2.parseInstant
import com.velrano.model.MyParkingGatedPresentation

class MyParkingGatedItemViewModel(
    private val countUpTimer: CountUpTimer,
    private val myGatedParkingPresentation: MyParkingGatedPresentation,
    listener: (MyParkingGatedPresentation) -> Unit,
    var parkingSessionListener: (MyParkingGatedPresentation) -> Unit,
) :
    ListItemViewModel<MyParkingGatedPresentation>(
        listener,
        myGatedParkingPresentation,
    ) {
  /** the time elapsed since the parking entry time */
  val elapsedTime = ObservableField<String>()

  init {
    setupActiveSessionElapsedTime()
  }

  private fun setupActiveSessionElapsedTime() {
    val startTime =
        parseInstant(myGatedParkingPresentation.entry).toEpochMilli()
    countUpTimer.start(startTime) { elapsedTime.set(it) }
  }

  fun onParkingSessionClicked() {
    // The !! throws if the live item has been cleared before the click.
    parkingSessionListener(itemLive.value!!)
  }
}
