package com.velrano.reefmobile

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.presentation.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the program as the launcher does: the splash decides, and the MainActivity it opens is returned. */
fun launchApp(): MainActivity {
    startProviders()
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    val started = shadowOf(RuntimeEnvironment.getApplication())
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (started.peekNextStartedActivity() != null) return@repeat
        Thread.sleep(25)
    }
    val next = started.nextStartedActivity ?: throw AssertionError("the splash opened nothing")
    assertEquals(MainActivity::class.java.name, next.component?.className)
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
}

/** Creates the manifest's content providers as a device does when the app's process starts (Robolectric makes them only when asked). */
fun startProviders() {
    val app = RuntimeEnvironment.getApplication()
    for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty())
        Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java), provider.authority)
}

/** Lets [seconds] pass on the main looper's clock (the app's own delays) and on the real one (network answers, Rx timers). */
fun settle(seconds: Long = 2) = repeat((seconds * 10).toInt()) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    Thread.sleep(100)
}

val MainActivity.navController: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_main_fragment) as NavHostFragment).navController

/** The screen that the main navigation graph shows now. */
val MainActivity.screen: Fragment
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_main_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
