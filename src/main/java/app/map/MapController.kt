/*
 * Hosts a Google map in a SupportMapFragment and passes map events to collectors over five
 * channels, each exposed as a flow. Call initialize first: it attaches the fragment and requests
 * the map, and onMapReady stores the map, builds the cluster manager and runs onReady. Marker and
 * camera calls then act on that map.
 */
package app.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.cluster.MarkerClusterManager
import app.map2.GoogleMapMarker
import app.map2.MapElement
import app.map2.MapElementCircle
import app.map2.MapLocation
import app.map2.MapPin
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.velrano.map.view.ReefMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import settings.MapUiSettings

class MapController : Defaults, OnMapReadyCallback {
    /**
     * Used only to send center updates from animateCamera without making that call suspend.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Each channel has no buffer, so a send waits until some collector takes the value; with
     * several collectors of one flow, each value reaches only one of them.
     */
    val boolChannel = Channel<Boolean>()
    val boolFlow = boolChannel.receiveAsFlow()

    val latLngChannel = Channel<MapLocation>()
    val latLngFlow = latLngChannel.receiveAsFlow()

    val markerChannel = Channel<Any>()
    val markerFlow = markerChannel.receiveAsFlow()

    val centerChannel = Channel<MapLocation>()
    val centerFlow = centerChannel.receiveAsFlow()

    val previousChannel = Channel<MapLocation>()
    val previousFlow = previousChannel.receiveAsFlow()

    var clusterManager: MarkerClusterManager? = null
    /**
     * Set only by animateCamera while a map is attached; reading it before that throws.
     */
    lateinit var previousMapLocation: MapLocation
    var mapDelegate: GoogleMap? = null
    var context: Context? = null
    var mapParams: MapUiSettings? = null
    private var onReady: (() -> Unit)? = null


    fun clearMarkers() {
        clusterManager?.clearItems()
    }


    fun initialize(context: Context, fragmentManager: FragmentManager, map: ReefMap, mapParams: MapUiSettings, onReady: () -> Unit) {
        this.context = context
        this.mapParams = mapParams
        this.onReady = onReady

        map.fragmentManager = fragmentManager
        // Reusing a fragment found by the view's tag keeps a second initialize from adding a
        // duplicate map fragment.
        var mapFragment = fragmentManager.findFragmentByTag(map.tag as String) as? SupportMapFragment
        if (mapFragment == null) {
            mapFragment = SupportMapFragment()
            // commitNow attaches the fragment synchronously, before getMapAsync is called on it.
            fragmentManager.beginTransaction().add(map.id, mapFragment, map.tag as String).commitNow()
        }
        mapFragment.getMapAsync(this)
    }

    /**
     * Until this runs, mapDelegate and clusterManager are null, so camera, marker and location
     * calls made earlier do nothing.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mapDelegate = googleMap
        clusterManager = MarkerClusterManager(googleMap)
        onReady?.invoke()
    }


    fun animateCamera(location: MapLocation, zoom: Float, animate: Boolean) {
        mapDelegate?.run {
            previousMapLocation = location // only record latest moved history
            CameraUpdateFactory.newLatLngZoom(LatLng(location.lat, location.lng), zoom).let { if (animate) animateCamera(it) else moveCamera(it) }
        }
        // Runs even when no map is attached yet, so collectors of centerFlow still get the
        // requested center.
        scope.launch { centerChannel.send(MapLocation(location.lat, location.lng)) }
    }


    /**
     * Adds to the existing clustered items without clearing them, then reclusters; only when
     * moveCamera is set does it fit the camera to the pins.
     */
    fun updateMarkers(elements: List<MapElement>, moveCamera: Boolean) {
        clusterManager?.run {
            val items = elements.map { element ->
                when (element) {
                    is MapElementCircle -> GoogleMapMarker(LatLng(element.latitude, element.longitude), "", "", "", 1.0, false, true, false, true, true)
                    is MapPin -> GoogleMapMarker(LatLng(element.latitude, element.longitude), element.title, element.lotId, element.lotId, element.price, element.isSelected, element.isPlace, element.isActiveSession, false, element.isOpenLot)
                }
            }
            addItems(items)
        }
        clusterManager?.cluster()
        if (moveCamera) {
            mapDelegate?.also {
                val boundsBuilder = LatLngBounds.builder()
                // Only pins set the bounds; with none, the camera stays where it is.
                val pins = elements.filterIsInstance<MapPin>()
                pins.forEach { pin -> boundsBuilder.include(LatLng(pin.latitude, pin.longitude)) }
                // The 200 is edge padding in pixels around the bounds.
                if (pins.isNotEmpty()) CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 200).run { it.animateCamera(this) }
            }
        }
    }


    fun enableMyLocation() {
        // Needs initialize to have run, since context is forced non-null; without the fine
        // location permission the my-location layer is switched off.
        mapDelegate?.isMyLocationEnabled = ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
