/*
 * Handles incoming camera-move-started binder calls. For transaction code 1 it reads an int
 * reason, and only reason 1 launches a TrueEmitter coroutine on the controller's scope.
 */
package maps.stub

import adapters.CameraAdapter
import android.os.Parcel
import binder.BinderStub
import app.util2.CoroutineBuildersKt
import app.map.TrueEmitter
import parcel.ParcelUtils

abstract class OnCameraMoveStartedListenerStub() : BinderStub("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 3) {

    override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel): Boolean {
        if (code == 1) {
            val reason = data.readInt()
            // Checks that the int was the whole payload for this call.
            ParcelUtils.enforceNoDataAvail(data)
            // The cast requires this stub to be a CameraAdapter instance; any other subclass
            // throws ClassCastException here.
            val controller = (this as CameraAdapter).listener.controller
            if (reason == 1) {
                val emitter = TrueEmitter(controller, null)
                CoroutineBuildersKt.launch(controller.scope, null, 0, emitter, 3)
            }
            // The no-exception reply is written for every reason, including those that launch
            // nothing.
            reply.writeNoException()
            return true
        }
        // Any other code returns false without writing to reply.
        return false
    }
}
