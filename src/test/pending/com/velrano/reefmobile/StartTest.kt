package com.velrano.reefmobile

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.preferences.AppPreferences
import com.google.gson.Gson
import crypto.Decryptor
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.presentation.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start, as the launcher starts it: the splash decides, MainActivity shows the first screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun launch(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (app.peekNextStartedActivity() != null) return@repeat
            Thread.sleep(25)
        }
        val next = app.nextStartedActivity ?: throw AssertionError("the splash opened nothing")
        assertEquals(MainActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_main_fragment) as NavHostFragment).navController.currentDestination?.id

    @Test
    fun aNewUserLandsOnTheSignUpScreen() {
        assertEquals(R.id.signup, launch().destination())
    }

    @Test
    fun aStoredSessionLandsOnTheDashboard() {
        AppPreferences(RuntimeEnvironment.getApplication(), Gson(), Decryptor()).saveJwtToken("stored-token")
        assertEquals(R.id.dashboardFragment, launch().destination())
    }
}
