/*
 * Debounces text input: each edit cancels the timer and afterTextChanged restarts it with the
 * latest text, so only a pause of locationSearchDelay milliseconds runs a search or a clear.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher

class LocationSearchTextWatcher(
    private val locationSearchDelay: Long = 300L,
    private val getLocationsMethod: (String) -> Unit,
    private val clearSearchMethod: () -> Unit
) : TextWatcher {

    // Runs the search only once typing has paused for locationSearchDelay
    private val countDownTimer = object : CountDownTimer(locationSearchDelay, locationSearchDelay) {

        // Holds the latest text from afterTextChanged, read in onFinish.
        private var searchSequence = ""

        override fun onTick(millisUntilFinished: Long) {
            //Do nothing
        }

        override fun onFinish() {
            // Empty text, such as after deleting the last character, clears instead of searching.
            if (searchSequence.isNotEmpty()) {
                getLocationsMethod(searchSequence)
            } else {
                clearSearchMethod()
            }
        }


        fun setText(text: String) {
            searchSequence = text
        }
    }

    override fun afterTextChanged(s: Editable) {
        countDownTimer.setText(s.toString())
        // With the 300 ms default, typing "reef" with shorter gaps between keys runs a single
        // search for "reef".
        countDownTimer.start()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        countDownTimer.cancel()
    }
}
