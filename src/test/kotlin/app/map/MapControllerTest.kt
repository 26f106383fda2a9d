/*
 * Builds a MapController on a ReefMap inside a real FragmentActivity, waits for its ready
 * callback, then feeds it map elements and inspects its cluster manager. Pins a few metres apart
 * must share a cluster at zoom 13, while a pin about 6 km away stays alone. Clearing the markers
 * and reclustering must leave no clusters.
 */
package app.map

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.map2.MapElementCircle
import app.map2.MapLocation
import app.map2.MapPin
import com.velrano.map.view.ReefMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.MapUiSettings

/** The home map draws the nearby lots as pins and groups the lots that lie close together. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapControllerTest {

    /**
     * Only the lot id and the coordinates vary between pins. Every other MapPin field is the same,
     * so grouping can differ only by position.
     */
    private fun pin(lotId: String, latitude: Double, longitude: Double) =
        MapPin(lotId, "Lot $lotId", "", "$4", 4.0, latitude, longitude, false, false, false, false, true)

    private fun readyController(): MapController {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val map = ReefMap(activity).apply { id = View.generateViewId(); tag = "map" }
        activity.setContentView(map)
        var ready = false
        val controller = MapController()
        controller.initialize(activity, activity.supportFragmentManager, map, MapUiSettings()) { ready = true }
        // Map readiness arrives through main-looper work. Idling runs it, and the assertion stops
        // the test at once if the ready callback never fired.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ready)
        return controller
    }

    @Test
    fun nearbyLotsAreDrawnAndCloseOnesGrouped() {
        val controller = readyController()
        // Zoom 13 is read back later from the delegate's camera position, so the move has to have
        // taken effect by then.
        controller.animateCamera(MapLocation(25.7743, -80.1918), 13f, false)

        // Two lots a few metres apart and one about 6 km away; the place circle is no lot.
        controller.updateMarkers(
            listOf(pin("a", 25.7743, -80.1918), pin("b", 25.7744, -80.1919), pin("c", 25.80, -80.13), MapElementCircle(25.0, -80.0)),
            false
        )

        // Each cluster becomes its sorted lot ids, and the clusters are ordered by size, which
        // puts the two-lot group last.
        val groups = controller.clusterManager!!.clusters.map { cluster -> cluster.items.map { it.lotId }.sorted() }.sortedBy { it.size }
        assertEquals(13f, controller.mapDelegate!!.cameraPosition.zoom)
        // The circle shows up as a one-item group with an empty id. a and b share a group, and c
        // stands alone.
        assertEquals(listOf(listOf(""), listOf("c"), listOf("a", "b")), groups)
    }

    @Test
    fun clearedMarkersLeaveNoGroups() {
        val controller = readyController()
        controller.updateMarkers(listOf(pin("a", 25.7743, -80.1918)), false)

        controller.clearMarkers()
        // cluster() recomputes the groups after clearMarkers, and only then is the count read.
        controller.clusterManager!!.cluster()

        assertEquals(0, controller.clusterManager!!.clusters.size)
    }
}
