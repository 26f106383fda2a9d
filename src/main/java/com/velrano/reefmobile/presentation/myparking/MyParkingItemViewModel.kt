package com.velrano.reefmobile.presentation.myparking

import androidx.databinding.i_2
import com.velrano.model.MyParkingPresentation
import timer.CountDownTimer
import timer.DefaultCountDownTimer
import app.events.ListItemViewModel

class MyParkingItemViewModel(
    val countDownTimer: CountDownTimer,
    val myParkingPresentation: MyParkingPresentation,
    listener : (MyParkingPresentation) -> Unit,
    var parkingSessionListener : (MyParkingPresentation) -> Unit
) : ListItemViewModel<MyParkingPresentation>(listener,myParkingPresentation){
    val remainingTimeFormatted = i_2()

    init {
        // Starts the countdown during construction, so the countDownTimer must be a
        // DefaultCountDownTimer or building this item throws ClassCastException.
        setupActiveSessionCountDown()
    }

    // Pushes each formatted remaining-time tick into the observable field
    private fun setupActiveSessionCountDown(){
        (countDownTimer as DefaultCountDownTimer).start(myParkingPresentation.remainingTime,  myParkingPresentation.merchandiseId.toString()){remainingTime ->
            remainingTimeFormatted.d(remainingTime)
        }
    }

    fun onParkingSessionClicked(){
        // Throws NullPointerException if itemLive holds no value at click time.
        parkingSessionListener(itemLive.d()!!)
    }
}
