/*
 * Runs barcode detection remotely: detectBarcodes sends the wrapped object and the frame as
 * transaction 1 and reads back an array of ResultBundle.
 */
package app.viewmodel;

import android.os.IBinder;
import android.os.Parcel;
import app.ipc.RemoteProxy;
import app.wrapper.WrappedObject;

public final class BarcodeDetectorProxy extends RemoteProxy {
    public BarcodeDetectorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 5);
    }

    public final ResultBundle[] detectBarcodes(WrappedObject wrapper, GetConsumer frame) {
        Parcel data = this.obtainData();
        int flags = ClassLoaderConstants.DEFAULT_ID;
        data.writeStrongBinder(wrapper);
        data.writeInt(1);
        frame.writeToParcel(data, 0);
        Parcel reply = this.transact(data, 1);
        // The typed array is read before reply is recycled; Parcel.createTypedArray returns null
        // when a null array was written.
        ResultBundle[] results = reply.createTypedArray(ResultBundle.CREATOR);
        reply.recycle();
        return results;
    }
}
