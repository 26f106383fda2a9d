/*
 * Item view model for one parking list entry. Building it starts a countdown keyed by the entry's
 * merchandise id, and each tick's formatted text goes into an observable field for binding. A
 * click passes the current item to a separate session listener.
 */
package com.velrano.reefmobile.presentation.myparking

import androidx.databinding.ObservableField
import com.velrano.model.MyParkingPresentation
import countdown.CountDownTimer
import app.events.ListItemViewModel

class MyParkingItemViewModel(
    val countDownTimer: CountDownTimer,
    val myParkingPresentation: MyParkingPresentation,
    listener : (MyParkingPresentation) -> Unit,
    var parkingSessionListener : (MyParkingPresentation) -> Unit
) : ListItemViewModel<MyParkingPresentation>(listener,myParkingPresentation){
    /**
     * Holds null until the timer's first tick arrives.
     */
    val remainingTimeFormatted = ObservableField<String>()

    init {
        // Starts the countdown during construction.
        setupActiveSessionCountDown()
    }

    // Pushes each formatted remaining-time tick into the observable field
    private fun setupActiveSessionCountDown(){
        // The merchandise id is stringified to serve as the timer key.
        countDownTimer.start(myParkingPresentation.remainingTime,  myParkingPresentation.merchandiseId.toString()){remainingTime ->
            remainingTimeFormatted.set(remainingTime)
        }
    }

    fun onParkingSessionClicked(){
        // The !! means itemLive must already hold a value, or this throws NullPointerException.
        parkingSessionListener(itemLive.value!!)
    }
}
