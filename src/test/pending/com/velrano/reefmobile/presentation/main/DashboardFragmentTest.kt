package com.velrano.reefmobile.presentation.main

import androidx.navigation.fragment.NavHostFragment
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.history.HistoryListFragment
import com.velrano.reefmobile.presentation.map.MapFragment
import com.velrano.reefmobile.presentation.myparking.MyParkingFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home screen holds the map, my-parking and history panes even for a user with no sessions. */
@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {

    @Test
    fun homeHoldsMapMyParkingAndHistoryPanes() {
        val activity = Robolectric
            .buildActivity(MainActivity::class.java, MainActivity.createIntent(false, false))
            .setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main_fragment) as NavHostFragment
        val dashboard = host.childFragmentManager.primaryNavigationFragment as DashboardFragment
        val panes = dashboard.childFragmentManager

        assertTrue(panes.findFragmentById(R.id.fragment_map) is MapFragment)
        assertTrue(panes.findFragmentById(R.id.fragment_my_parking) is MyParkingFragment)
        assertTrue(panes.findFragmentById(R.id.fragment_history_list) is HistoryListFragment)
    }
}
