/*
 * Client role of the beacon exchange. start scans for devices offering the service UUID, passes
 * results to scanCallback in mode 1, and arms a five-second timeout that stops the scan and
 * reports failure unless a connection was made. GattCallback then carries the token to the device,
 * and its descriptor write cancels that timeout. The fields token, context, gatt and connected are
 * shared with those callbacks.
 */
package beacon;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.ParcelUuid;

import androidx.lifecycle.x0_2;

import holder.DaoHolder;

import app.dispatch2.TaskRunnable;

import viewmodel.StatusCodes;
import viewmodel.ViewModelHolder;

import java.util.ArrayList;

public final class BeaconScanner implements BeaconService {
    public String token;
    public Context context;
    public BluetoothLeScanner leScanner;
    public BluetoothGatt gatt;
    public DelayedTask timeoutTask;
    public Boolean connected = Boolean.FALSE;
    public final Handler handler = new Handler();
    public final BeaconScanCallback scanCallback = new BeaconScanCallback(this, 1);
    public final GattCallback gattCallback = new GattCallback(this);
    public final DaoHolder listener;

    public BeaconScanner(DaoHolder listener) {
        this.listener = listener;
        this.initScanner();
    }

    @Override
    public final void start(Context context, String token) {
        this.token = token;
        this.context = context;
        ScanFilter.Builder scanFilterBuilder = new ScanFilter.Builder();
        ParcelUuid parcelUuid = BeaconUuids.SERVICE_UUID;
        scanFilterBuilder.setServiceUuid(parcelUuid);
        ScanSettings.Builder builder = new ScanSettings.Builder();
        builder.setScanMode(2);
        // A report delay of zero delivers each result as it arrives instead of batching them.
        builder.setReportDelay(0L);
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ScanFilter.Builder().setServiceUuid(parcelUuid).build());
        // The filter list and settings builder are handed to a TaskRunnable on the AsyncTask
        // executor, off the calling thread.
        AsyncTask.execute(new TaskRunnable(26, this, arrayList, builder));
        this.timeoutTask = new DelayedTask(this, 2);
        // The handler was created on the constructing thread's Looper, so the timeout runs there.
        this.handler.postDelayed(this.timeoutTask, 5000L);
    }

    public final void initScanner() {
        this.leScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        ViewModelHolder viewModelHolder = (ViewModelHolder) this.listener.owner;
        // Only entry 0 of StatusCodes.ordinalMap is read: 1 passes TRUE to liveState, 2 passes
        // FALSE, anything else leaves it untouched.
        int n = StatusCodes.ordinalMap[0];
        x0_2 liveState = viewModelHolder.liveState;
        switch (n) {
            case 1:
                liveState.l(Boolean.TRUE);
                break;
            case 2:
                liveState.l(Boolean.FALSE);
                break;
            default:
                break;
        }
    }
}
