/*
 * Checks the awaitLocation and locationFlow extensions on a fused location client, under
 * Robolectric with a plain Application. awaitLocation must return the position given in the
 * "reef.location" system property. locationFlow, with no property set, must give two fixes at the
 * expected coordinates. Both run in coroutines on Dispatchers.Main, which posts to the main
 * looper, so the looper is idled before each result is read.
 */
package com.velrano.reefmobile.presentation.map.util

import android.os.Looper
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The map screens find the user through these: the device's position is the reef.location setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FusedLocationClientExtTest {

    private val client = LocationServices.getFusedLocationProviderClient(RuntimeEnvironment.getApplication())

    @After
    fun clearSetting() {
        // The property is process-wide, so clearing it after each test keeps one test's value from
        // reaching the other; the flow test relies on it being absent.
        System.clearProperty("reef.location")
    }

    @Test
    fun awaitLocationGivesTheDevicePosition() {
        System.setProperty("reef.location", "25.7752,-80.1868")
        var fix: LatLng? = null
        // launch only starts the coroutine, and fix is filled when the looper is idled below; it
        // stays null if the coroutine has not resumed by then.
        CoroutineScope(Dispatchers.Main).launch { fix = client.awaitLocation() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LatLng(25.7752, -80.1868), fix)
    }

    @Test
    fun locationFlowSendsEachNewFixWithoutASetting() {
        var fixes: List<LatLng?> = emptyList()
        CoroutineScope(Dispatchers.Main).launch { fixes = client.locationFlow().take(2).toList() }
        // idleFor moves the main looper's clock one second ahead and runs whatever falls due, so
        // fixes spaced in time within that second are delivered. take(2) then ends the flow,
        // letting toList return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The two fixes are equal, so each emission counts even when the position has not changed.
        assertEquals(listOf(LatLng(25.7743, -80.1918), LatLng(25.7743, -80.1918)), fixes)
    }
}
