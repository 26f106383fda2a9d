/*
 * Obtains a remote barcode detector. newDetector writes the wrapped object as a binder and then
 * the options into a request parcel. It sends transaction 1 through RemoteProxy and turns the
 * binder in the reply into a BarcodeDetectorProxy, or returns null when no binder comes back.
 */
package app.viewmodel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import app.ipc.RemoteProxy;
import app.wrapper.WrappedObject;

public final class BarcodeDetectorCreatorProxy extends RemoteProxy implements DetectorCreator {
    public BarcodeDetectorCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator", 5);
    }

    public final BarcodeDetectorProxy newDetector(WrappedObject wrapper, DetectorOptions options) {
        Parcel data = this.obtainData();
        int flags = ClassLoaderConstants.DEFAULT_ID;
        data.writeStrongBinder(wrapper);
        // The 1 written before the options body is the AIDL marker for a present parcelable, so
        // options must be non-null.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = this.transact(data, 1);
        IBinder binder = reply.readStrongBinder();
        BarcodeDetectorProxy detector = null;
        // A binder that lives in this process hands back its local object; a remote one is wrapped
        // in a new BarcodeDetectorProxy.
        if (binder != null) {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (local instanceof BarcodeDetectorProxy) {
                detector = (BarcodeDetectorProxy) local;
            } else {
                detector = new BarcodeDetectorProxy(binder);
            }
        }

        reply.recycle();
        return detector;
    }
}
