/*
 * Runs a two-phase exchange. It first advertises a beacon whose identifier and name carry the
 * caller's token, then after a fixed delay stops advertising and scans for a reply, with a second
 * delay closing the scan. The delays are chained DelayedTask runnables. The reply goes to
 * scanCallback, which reads token, listener and scanner from this object and sets pending once it
 * has reported.
 */
package beacon;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import holder.DaoHolder;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.BeaconTransmitter;

public final class BeaconAdvertiser implements BeaconService {
    public BeaconTransmitter transmitter;
    public BeaconScanCallback activeCallback;
    public String token = "";
    /**
     * Set by the scan callback once a reply is delivered; the scan timeout reads it to skip its
     * failure report and then clears it.
     */
    public boolean pending = false;
    public final BeaconScanCallback scanCallback = new BeaconScanCallback(
            this,
            0
    );
    public final DaoHolder listener;
    public final BluetoothLeScanner scanner;

    public BeaconAdvertiser(DaoHolder listener) {
        this.listener = listener;
        this.scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
    }

    @Override
    public final void start(Context context, String token) {
        // The no-argument Handler binds to the calling thread's Looper, so start must be called on
        // a thread that has one.
        Handler handler = new Handler();
        this.startAdvertising(context, token);
        handler.postDelayed(new DelayedTask(this, 1), BeaconUuids.DEFAULT_TIMEOUT_MS.intValue());
    }

    public final void startAdvertising(Context context, String token) {
        this.token = token;
        try {
            Beacon beacon = new Beacon.Builder().setId1("70A01AF0-232A-5518-9" + this.token).setId2("13").setId3("155").setBluetoothName("70A01AF0-232A-5518-9" + this.token).setManufacturer(76).setTxPower(-56).build();
            BeaconParser beaconParser = new BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24");
            this.transmitter = new BeaconTransmitter(context, beaconParser);
            this.transmitter.setAdvertiseMode(2);
            this.transmitter.setAdvertiseTxPowerLevel(3);
            this.transmitter.startAdvertising(beacon);
        } catch (Exception exception) {
            // Clearing transmitter on failure makes the later stopAdvertising skip the stop.
            this.transmitter = null;
            Log.w("BeaconAdvertiser", "Advertising could not be started", exception);
        }
    }

    public final void stopAdvertising() {
        if (this.transmitter != null) {
            this.transmitter.stopAdvertising();
        }
    }
}
