/*
 * Completes map setup when the map-ready binder callback (code 1) arrives. It wraps the received
 * map delegate and pushes UI settings from the controller's interactive flag. It then builds a
 * fresh cluster manager and renderer and registers cluster, click and camera listeners through
 * numbered map transactions. Only after all that is the map published on the controller and any
 * pending ready action run once. Every RemoteException along the way is rethrown as
 * WrappedRemoteException with the same code.
 */
package maps.stub

import adapters.CameraAdapter
import adapters.ClickAdapter
import adapters.ClusterAdapter
import adapters.ReadyAdapter
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import androidx.fragment.app.p1_2
import binder.BinderStub
import clustering.ClusterConfig
import clustering.ClusterConfigImpl
import app.util2.DataHolder
import errors.WrappedRemoteException
import feature.MapFeature
import filter.MapFilterImpl
import holder.ImageHolder
import app.map.MapController
import app.map.ModelHolder
import parcel.ParcelUtils

abstract class OnMapReadyCallbackStub : BinderStub("com.google.android.gms.maps.internal.IOnMapReadyCallback", 3) {

    override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel): Boolean {
        if (code == 1) {
            val item: IBinder? = data.readStrongBinder()
            // A null binder gives a null delegate. Otherwise an in-process implementation is
            // reused and a remote one is wrapped in a GoogleMapProxy.
            val delegate: GoogleMapProxy? = if (item == null) {
                null
            } else {
                val local = item.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate")
                if (local is GoogleMapProxy) local else GoogleMapProxy(item)
            }
            // Runs after the only argument is read, to check the parcel held nothing more.
            ParcelUtils.enforceNoDataAvail(data)
            val adapter = this as ReadyAdapter
            val map = DataHolder(delegate)
            // The cast requires the ready callback to be a MapController; any other type throws
            // ClassCastException.
            val controller = adapter.callback as MapController

            // Fetch the UI settings delegate once and cache it on the map
            val uiSettings = try {
                // Asks the map for its settings binder (transaction 25) only when none is cached
                // on the holder yet.
                if (map.uiSettings == null) {
                    val proxy = map.delegate as GoogleMapProxy
                    val settingsReply = proxy.transactForReply(proxy.newRequest(), 25)
                    val settingsBinder: IBinder? = settingsReply.readStrongBinder()
                    val settingsDelegate: UiSettingsProxy? = if (settingsBinder == null) {
                        null
                    } else {
                        val local = settingsBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate")
                        if (local is UiSettingsProxy) local else UiSettingsProxy(settingsBinder)
                    }
                    // The reply is recycled only after its binder has been read out.
                    settingsReply.recycle()
                    map.uiSettings = ImageHolder(settingsDelegate, 18)
                }
                map.uiSettings as ImageHolder?
            } catch (e: RemoteException) {
                throw WrappedRemoteException(7, e)
            }

            if (uiSettings != null) {
                // The interactive flag is sent as 1 or 0, so a non-interactive map sends 0 through
                // transactions 8 and 1.
                val allGesturesEnabled = if (controller.mapParams.interactive) 1 else 0
                try {
                    val proxy = uiSettings.delegate as UiSettingsProxy
                    val request = proxy.newRequest()
                    request.writeInt(allGesturesEnabled)
                    proxy.transactVoid(request, 8)
                } catch (e: RemoteException) {
                    throw WrappedRemoteException(7, e)
                }
                val zoomControlsEnabled = if (controller.mapParams.interactive) 1 else 0
                try {
                    val proxy = uiSettings.delegate as UiSettingsProxy
                    val request = proxy.newRequest()
                    request.writeInt(zoomControlsEnabled)
                    proxy.transactVoid(request, 1)
                } catch (e: RemoteException) {
                    throw WrappedRemoteException(7, e)
                }
                try {
                    val proxy = uiSettings.delegate as UiSettingsProxy
                    val request = proxy.newRequest()
                    // Transactions 18 and 3 always get 0, whatever the map params say.
                    request.writeInt(0)
                    proxy.transactVoid(request, 18)
                } catch (e: RemoteException) {
                    throw WrappedRemoteException(7, e)
                }
                try {
                    val proxy = uiSettings.delegate as UiSettingsProxy
                    val request = proxy.newRequest()
                    request.writeInt(0)
                    proxy.transactVoid(request, 3)
                } catch (e: RemoteException) {
                    throw WrappedRemoteException(7, e)
                }
            }

            // The new manager is stored before the renderer is built, because the renderer is
            // constructed around controller.clusterManager.
            controller.clusterManager = ClusterConfig(controller.context!!, map, p1_2(controller, 6))
            val renderer: MapFilterImpl = ClusterConfigImpl(controller.context!!, map, controller.clusterManager!!)

            // Detach the previous renderer and install the new one
            val feature: MapFeature? = controller.clusterManager
            if (feature != null) {
                val oldRenderer = feature.renderer as MapFilterImpl
                // The old renderer's cluster listeners and both marker collections' listeners are
                // cleared before the swap, so the replaced renderer keeps no callbacks.
                oldRenderer.clusterClickListener = null
                oldRenderer.clusterItemClickListener = null
                feature.clusterMarkers.clear()
                feature.markers.clear()
                val oldManager = (feature.renderer as MapFilterImpl).manager
                val markers = oldManager.markers
                markers.clickListener = null
                markers.infoWindowClickListener = null
                markers.longClickListener = null
                val clusterMarkers = oldManager.clusterMarkers
                clusterMarkers.clickListener = null
                clusterMarkers.infoWindowClickListener = null
                clusterMarkers.longClickListener = null
                // The new renderer is installed and added before the manager's saved cluster
                // listeners are copied onto it, and only then does the manager recluster.
                feature.renderer = renderer
                renderer.onAdd()
                (feature.renderer as MapFilterImpl).clusterClickListener = feature.clusterClickListener
                (feature.renderer as MapFilterImpl).clusterItemClickListener = feature.clusterItemClickListener
                feature.cluster()
            }

            val clusterManager: ClusterConfig? = controller.clusterManager
            try {
                // A null manager registers a null listener on transaction 99; otherwise the
                // manager is wrapped in a ClusterAdapter.
                if (clusterManager == null) {
                    val proxy = map.delegate as GoogleMapProxy
                    val request = proxy.newRequest()
                    ParcelUtils.writeStrongInterface(request, null)
                    proxy.transactVoid(request, 99)
                } else {
                    val proxy = map.delegate as GoogleMapProxy
                    val listener = ClusterAdapter(clusterManager)
                    val request = proxy.newRequest()
                    ParcelUtils.writeStrongInterface(request, listener)
                    proxy.transactVoid(request, 99)
                }
            } catch (e: RemoteException) {
                throw WrappedRemoteException(7, e)
            }
            map.bindClusterManager(controller.clusterManager)

            // The ClickAdapter registered here is the object OnMapClickListenerStub expects to be
            // when it dispatches clicks.
            val clickListener = ModelHolder(controller)
            try {
                val proxy = map.delegate as GoogleMapProxy
                val adapterForClicks = ClickAdapter(clickListener)
                val request = proxy.newRequest()
                ParcelUtils.writeStrongInterface(request, adapterForClicks)
                proxy.transactVoid(request, 28)
            } catch (e: RemoteException) {
                throw WrappedRemoteException(7, e)
            }

            val cameraListener = ModelHolder(controller)
            try {
                val proxy = map.delegate as GoogleMapProxy
                // The CameraAdapter registered here on transaction 96 is the object
                // OnCameraMoveStartedListenerStub casts itself to.
                val adapterForCamera = CameraAdapter(cameraListener)
                val request = proxy.newRequest()
                ParcelUtils.writeStrongInterface(request, adapterForCamera)
                proxy.transactVoid(request, 96)
            } catch (e: RemoteException) {
                throw WrappedRemoteException(7, e)
            }

            // Both listeners go on the manager and on its renderer so that the two hold the same
            // instance. clusterFeature and itemFeature are the same manager.
            val clusterFeature: MapFeature = controller.clusterManager!!
            val clusterClickListener = ModelHolder(controller)
            clusterFeature.clusterClickListener = clusterClickListener
            (clusterFeature.renderer as MapFilterImpl).clusterClickListener = clusterClickListener
            val itemFeature: MapFeature = controller.clusterManager!!
            val clusterItemClickListener = ModelHolder(controller)
            itemFeature.clusterItemClickListener = clusterItemClickListener
            (itemFeature.renderer as MapFilterImpl).clusterItemClickListener = clusterItemClickListener

            // The map is published only after all listeners are in place.
            controller.map = map
            // The pending action runs at most once per ready call and is then cleared, so a later
            // ready callback does not repeat it.
            controller.pendingReadyAction?.invoke()
            controller.pendingReadyAction = null
            reply.writeNoException()
            return true
        }
        return false
    }
}
