package com.velrano.reefmobile.presentation.main

import androidx.navigation.findNavController
import com.velrano.reef.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/** Log out from the drawer: the stored session is gone, the sessions are cleaned up, sign-up opens. */
@RunWith(RobolectricTestRunner::class)
class MenuHandlerTest {

    @Test
    fun logoutClearsTheSessionAndOpensSignUp() {
        val activity = Robolectric
            .buildActivity(MainActivity::class.java, MainActivity.createIntent(false, false))
            .setup().get()
        activity.localStore.saveJwtToken("eyJ.token.sig")
        val navController = activity.findNavController(R.id.nav_host_main_fragment)
        var cleanedUp = false

        MenuHandler.handleMenuItem(
            RoboMenuItem(R.id.menu_logout), navController, activity.localStore,
            activity.vehicleStore, activity, activity.analyticsEvent
        ) { cleanedUp = true }

        assertNull(activity.localStore.jwtToken)
        assertTrue(cleanedUp)
        assertEquals(R.id.signup, navController.currentDestination?.id)
    }
}
