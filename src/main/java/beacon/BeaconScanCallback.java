/*
 * One scan callback class serves both beacon roles, with mode choosing the behaviour. Mode 0
 * serves BeaconAdvertiser and parses a text reply in the advertised bytes. Any other mode serves
 * BeaconScanner and opens a GATT connection to a device whose signal lies in its advertised range.
 * In each mode the service is cast to the matching concrete class, so a callback must be built
 * with the class its mode expects.
 */
package beacon;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.AsyncTask;

import holder.DaoHolder;

import java.io.UnsupportedEncodingException;

public final class BeaconScanCallback extends ScanCallback {
    public final int mode;
    public final BeaconService service;

    public BeaconScanCallback(BeaconService beaconService, int i) {
        super();
        this.mode = i;
        this.service = beaconService;
    }

    @Override
    public final void onScanFailed(int i) {
        // In mode 0 scan failures are ignored; the advertiser's scan timeout then reports the
        // failure.
        switch (mode) {
            case 0:
                break;
            default:
                super.onScanFailed(i);
                break;
        }
    }

    @Override
    public final void onScanResult(int i, ScanResult scanResult) {
        switch (mode) {
            case 0: {
                ScanRecord scanRecord = scanResult.getScanRecord();
                DaoHolder daoHolder;
                String[] split;
                try {
                    String trim = new String(scanRecord.getBytes(), "UTF-8").trim();
                    // Only records whose text starts with PB_RES and contains the current token
                    // count as a reply; anything else is dropped and the scan keeps running.
                    if (!trim.startsWith("PB_RES") || !trim.contains(((BeaconAdvertiser) service).token)) {
                        return;
                    }
                    daoHolder = ((BeaconAdvertiser) service).listener;
                    split = trim.split("~");
                } catch (UnsupportedEncodingException e) {
                    e.getLocalizedMessage();
                    return;
                }
                try {
                    // The second part carries a status digit followed by an event digit
                    int statusCode = split[1].charAt(0) - 48;
                    int eventCode = split[1].charAt(1) - 48;
                    // Digits map in order: status 0 OPENED, 1 FAILED, 2 UNSUPPORTED_VERSION, 3
                    // TOO_FAR, any other null; event 0 ENTRY, 1 EXIT, other null. For example a
                    // second part of "31" gives EXIT with TOO_FAR.
                    ScanStatus scanStatus = statusCode != 0
                            ? statusCode != 1 ? statusCode != 2 ? statusCode != 3 ? null : ScanStatus.TOO_FAR : ScanStatus.UNSUPPORTED_VERSION : ScanStatus.FAILED
                            : ScanStatus.OPENED;
                    daoHolder.onBeaconResult(eventCode != 0 ? eventCode != 1 ? null : ScanEvent.EXIT : ScanEvent.ENTRY, scanStatus);
                } catch (Exception unused) {
                    daoHolder.onBeaconResult(ScanEvent.UNKNOWN, ScanStatus.FAILED);
                }
                BeaconAdvertiser beaconAdvertiser = (BeaconAdvertiser) service;
                // The scan is stopped and activeCallback cleared as soon as a reply is reported,
                // ahead of the timeout.
                beaconAdvertiser.scanner.stopScan(beaconAdvertiser.activeCallback);
                beaconAdvertiser.activeCallback = null;
                // The result is in, so the scan timeout reports no failure.
                beaconAdvertiser.pending = true;
                return;
            }
            default:
                if (scanResult.getDevice().getName() != null) {
                    scanResult.getDevice().getName();
                    byte[] bytes = scanResult.getScanRecord().getBytes();
                    // Bytes 2, 3 and 4 of the raw record are read as upper RSSI bound, lower RSSI
                    // bound and transmit power.
                    byte maxRssi = bytes[2];
                    byte minRssi = bytes[3];
                    byte txPower = bytes[4];
                    scanResult.getDevice().getName();
                    scanResult.getRssi();
                    scanResult.getDevice();
                    Integer timeout = BeaconUuids.DEFAULT_TIMEOUT_MS;
                    // Only connect when the signal lies within the range the device advertises
                    if (scanResult.getRssi() >= (minRssi + 0) && scanResult.getRssi() <= (maxRssi + 0)) {
                        BeaconScanner beaconScanner = (BeaconScanner) service;
                        // Once connected is TRUE, later results return early, so only one GATT
                        // connection is opened at a time.
                        if (Boolean.TRUE.equals(beaconScanner.connected)) {
                            return;
                        }
                        // Stopping with deviceFound true keeps ScanStopTask from reporting
                        // failure; connected is set before connectGatt so results arriving
                        // meanwhile are ignored.
                        AsyncTask.execute(new ScanStopTask(beaconScanner, true));
                        scanResult.getDevice();
                        beaconScanner.connected = Boolean.TRUE;
                        beaconScanner.gatt = scanResult.getDevice().connectGatt(beaconScanner.context, false, beaconScanner.gattCallback);
                    }
                }
                return;
        }
    }
}
