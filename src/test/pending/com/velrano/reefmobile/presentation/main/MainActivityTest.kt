package com.velrano.reefmobile.presentation.main

import androidx.navigation.findNavController
import com.velrano.reef.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** MainActivity opened for sign-up starts its graph at sign-up. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun signUpRequestStartsTheGraphAtSignUp() {
        val activity = Robolectric
            .buildActivity(MainActivity::class.java, MainActivity.createIntent(true, false))
            .setup().get()

        val navController = activity.findNavController(R.id.nav_host_main_fragment)
        assertEquals(R.id.signup, navController.graph.startDestinationId)
        assertEquals(R.id.signup, navController.currentDestination?.id)
    }
}
