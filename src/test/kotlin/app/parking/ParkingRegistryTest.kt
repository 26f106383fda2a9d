/*
 * Drives the shared ParkingRegistry object through two syncs and checks both its list and its
 * flow. Because the registry is global state, it is cleared after each test.
 */
package app.parking

import com.velrano.model.MyParkingGatedPresentation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import parking.GatedStatus
import parking.LotAddress
import parking.LotStructure

/** The session registry that the screens look the user's sessions up in. */
class ParkingRegistryTest {

    private fun gated(id: String, name: String) = MyParkingGatedPresentation(
        id, name, "", GatedStatus.ACTIVE, "2026-01-01T10:00:00.000Z", null, "m-$id", null,
        LotAddress("1 Main St", null, 25.77, -80.19, LotStructure(name))
    )

    @After
    fun forget() = ParkingRegistry.clear()

    @Test
    fun aSyncReplacesKnownSessionsAndAppendsNewOnes() {
        ParkingRegistry.syncParkings(listOf(gated("s1", "North")))

        // s1 comes back renamed after a new s2. The known entry is replaced in place and the new
        // one appended, which gives "North renamed" then "South".
        ParkingRegistry.syncParkings(listOf(gated("s2", "South"), gated("s1", "North renamed")))

        val names = ParkingRegistry.myParkings.map { (it as MyParkingGatedPresentation).structureName }
        assertEquals(listOf("North renamed", "South"), names)
        // After the sync, the flow's current value must be the same list as myParkings.
        assertEquals(ParkingRegistry.myParkings, ParkingRegistry.myParkingsFlow.value)
    }
}
