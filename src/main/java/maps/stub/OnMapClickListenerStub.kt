/*
 * Handles incoming map-click binder calls. For transaction code 1 it reads the clicked LatLng and
 * launches a LatLngEmitter coroutine on the controller's scope that carries it.
 */
package maps.stub

import adapters.ClickAdapter
import android.os.Parcel
import binder.BinderStub
import com.google.android.gms.maps.model.LatLng
import app.util2.CoroutineBuildersKt
import app.map.LatLngEmitter
import parcel.ParcelUtils

abstract class OnMapClickListenerStub() : BinderStub("com.google.android.gms.maps.internal.IOnMapClickListener", 3) {

    override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel): Boolean {
        if (code == 1) {
            // The parcelable is read with LatLng.CREATOR and then cast, so a null read fails at
            // this cast.
            val latLng = ParcelUtils.readParcelable(data, LatLng.CREATOR) as LatLng
            ParcelUtils.enforceNoDataAvail(data)
            // The cast requires this stub to be a ClickAdapter instance, which is the object
            // OnMapReadyCallbackStub registers for clicks.
            val controller = (this as ClickAdapter).listener.controller
            val emitter = LatLngEmitter(controller, latLng, null)
            CoroutineBuildersKt.launch(controller.scope, null, 0, emitter, 3)
            reply.writeNoException()
            return true
        }
        // Any other code returns false without writing to reply.
        return false
    }
}
