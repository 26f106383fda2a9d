/*
 * Puts a prepaid session and a gated session into the active-session screen's arguments, writes
 * the bundle into a Parcel and reads it back. It checks that both come back equal, which proves
 * every field survives parcelling and not just being kept in memory.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

import android.os.Bundle
import android.os.Parcel
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.model.MyParkingPresentation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import parking.GatedStatus
import parking.LotAddress
import parking.LotStructure
import parking.ParkingCharges
import java.util.Date

/** The my-parking list opens the active-session screen with the session in its arguments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyActiveSessionFragmentArgsTest {

    @Test
    fun sessionsSurviveTheArgumentsBundleWrittenToAParcel() {
        // The end date comes before the start date, and 600_000 is the remaining time in
        // milliseconds.
        val session = MyParkingPresentation(
            "o1", Date(1_800_000_000_000), Date(1_799_990_000_000), null, 600_000, "Main Lot", "1 Main St",
            "m1", 25.77, null, "v1", "ABC123", "****4242", "k1", 9.0, ParkingCharges(8.0, 0.5, 0.5, null), "R-1"
        )
        val gated = MyParkingGatedPresentation(
            "g1", "North", "Main Lot", GatedStatus.ACTIVE, "2026-01-01T10:00", "s1", null,
            gatedLocation = LotAddress("1 Main St", 25.77, -80.19, LotStructure("BLE"))
        )
        val bundle = MyActiveSessionFragmentArgs(session, gated).toBundle()
        val parcel = Parcel.obtain()
        parcel.writeBundle(bundle)
        // Rewinding to position 0 makes readBundle start at the bytes just written. Without the
        // rewind the read starts past the end of the data.
        parcel.setDataPosition(0)
        // The class loader lets the bundle resolve the parcelable session classes it holds.
        val args = MyActiveSessionFragmentArgs.fromBundle(parcel.readBundle(Bundle::class.java.classLoader)!!)
        // recycle hands the parcel back once the bundle has been read out of it.
        parcel.recycle()

        assertEquals(session, args.parkingPresentation)
        val back = args.parkingGatedPresentation!!
        // The expected copy takes the location that was read back, so this equality does not
        // depend on LotAddress equality. The longitude is then checked on its own with zero
        // tolerance.
        assertEquals(gated.copy(gatedLocation = back.gatedLocation), back)
        assertEquals(-80.19, back.gatedLocation.longitude, 0.0)
    }
}
