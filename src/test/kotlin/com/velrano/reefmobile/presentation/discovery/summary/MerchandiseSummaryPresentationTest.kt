package com.velrano.reefmobile.presentation.discovery.summary

import app.parking.CurrentLocationHolder
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lot summary card shows the lot's distance from the device's last known position. */
@RunWith(RobolectricTestRunner::class)
class MerchandiseSummaryPresentationTest {

    @Test
    fun summaryCardShowsMilesToTheLot() {
        CurrentLocationHolder.currentLocation.value = LatLng(41.88, -87.63)
        // A tenth of a degree of latitude further north is about 11.1 km, 6.9 miles.
        val lot = MerchandiseSummaryPresentation(id = "lot-1", latitude = 41.98, longitude = -87.63)

        assertEquals("6.9 mi", lot.computedDistance())
    }
}
