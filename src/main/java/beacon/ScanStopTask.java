/*
 * Stops a BeaconScanner's scan on a background thread and reports failure only if no device was
 * found and none is connected.
 */
package beacon;

public final class ScanStopTask implements Runnable {
    public final BeaconScanner scanner;

    public final boolean deviceFound;

    public ScanStopTask(BeaconScanner beaconScanner, boolean z) {
        this.scanner = beaconScanner;
        this.deviceFound = z;
    }

    @Override
    public final void run() {
        BeaconScanner beaconScanner = this.scanner;
        // initScanner is rerun when leScanner is null, which also updates liveState again.
        if (beaconScanner.leScanner == null) {
            beaconScanner.initScanner();
        }
        beaconScanner.leScanner.stopScan(beaconScanner.scanCallback);
        if (!this.deviceFound && !beaconScanner.connected) {
            beaconScanner.listener.onBeaconResult(ScanEvent.UNKNOWN, ScanStatus.FAILED);
        }
    }
}
