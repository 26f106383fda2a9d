/*
 * Drives the GATT exchange after BeaconScanner connects. On connection it discovers services, then
 * enables notifications on the notify characteristic. Once that descriptor write completes, it
 * cancels the scan timeout and writes the token message. The device's reply arrives as a
 * characteristic change and is passed to the listener as a status; the link is then dropped, and
 * the disconnect clears connected and closes the gatt. Each step is triggered by the previous
 * callback, so the device's responses set the order.
 */
package beacon;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.ParcelUuid;

import app.image.Http2Stream;

import holder.DaoHolder;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GattCallback extends BluetoothGattCallback {
    public final BeaconScanner scanner;

    public GattCallback(BeaconScanner beaconScanner) {
        super();
        this.scanner = beaconScanner;
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        // The characteristic bytes are parsed by Http2Stream, and its result field is cast to
        // ScanStatus, so it must hold a ScanStatus or null.
        Http2Stream response = new Http2Stream(bluetoothGattCharacteristic.getValue());
        BeaconScanner beaconScanner = this.scanner;
        DaoHolder daoHolder = beaconScanner.listener;
        daoHolder.onBeaconResult(ScanEvent.UNKNOWN, (ScanStatus) response.result);
        // Disconnecting leads to onConnectionStateChange with state 0, which clears connected and
        // closes the gatt.
        beaconScanner.gatt.disconnect();
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic, int n) {
        if (n == 0) {
            characteristic.getUuid().toString();
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int n) {
        super.onCharacteristicWrite(bluetoothGatt, bluetoothGattCharacteristic, n);
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int n, int n2) {
        BeaconScanner beaconScanner = this.scanner;
        // New state 2 means connected and starts discovery; state 0 means disconnected; other
        // states are ignored.
        if (n2 != 0) {
            if (n2 == 2) {
                beaconScanner.gatt.discoverServices();
            }
        } else {
            // Clearing connected lets a later scan result open a new connection.
            beaconScanner.connected = Boolean.FALSE;
            bluetoothGatt.close();
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int n) {
        super.onDescriptorWrite(bluetoothGatt, bluetoothGattDescriptor, n);
        BeaconScanner beaconScanner = this.scanner;
        // Removing the timeout here keeps ScanStopTask from reporting a failure while the token is
        // sent.
        beaconScanner.handler.removeCallbacks(beaconScanner.timeoutTask);
        String string2 = beaconScanner.token;
        int n2 = string2.length();
        BluetoothGatt gatt = beaconScanner.gatt;
        if (gatt != null) {
            BluetoothGattService service = gatt.getService(BeaconUuids.SERVICE_UUID.getUuid());
            if (service != null) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(BeaconUuids.TOKEN_UUID.getUuid());
                if (characteristic != null) {
                    // Token message: "TOKEN", three-digit length, token
                    characteristic.setValue(("TOKEN" + String.format("%03d", Integer.valueOf(n2)) + string2).getBytes(Charset.forName("UTF-8")));
                    beaconScanner.gatt.writeCharacteristic(characteristic);
                }
            }
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int n) {
        BeaconScanner beaconScanner = this.scanner;
        List<BluetoothGattService> services = beaconScanner.gatt.getServices();
        if (services != null) {
            for (BluetoothGattService service : services) {
                String string2 = service.getUuid().toString();
                new ArrayList<>();
                for (BluetoothGattCharacteristic bluetoothGattCharacteristic : service.getCharacteristics()) {
                    String string3 = bluetoothGattCharacteristic.getUuid().toString();
                    ParcelUuid serviceUuid = BeaconUuids.SERVICE_UUID;
                    // Matching uses contains on the UUID strings; only a notify characteristic
                    // inside the service UUID service is acted on.
                    if (string2.contains(serviceUuid.toString()) && string3.contains(BeaconUuids.NOTIFY_UUID.toString())) {
                        // Enable notifications on the response characteristic
                        BluetoothGattDescriptor descriptor = bluetoothGattCharacteristic.getDescriptors().get(0);
                        Objects.toString(descriptor);
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        beaconScanner.gatt.writeDescriptor(descriptor);
                        beaconScanner.gatt.setCharacteristicNotification(bluetoothGattCharacteristic, true);
                    }
                    if (string2.contains(serviceUuid.toString())) {
                        string3.contains(BeaconUuids.TOKEN_UUID.toString());
                    }
                }
            }
        }
    }
}
