/*
 * A delayed runnable whose kind selects the step. Kind 1 ends advertising and starts the reply
 * scan, kind 0 is that scan's timeout, and any other kind times out a BeaconScanner scan.
 */
package beacon;

import android.os.AsyncTask;
import android.os.Handler;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            case 0: {
                // Scan timeout: the target is the task that started the scan
                BeaconAdvertiser beaconAdvertiser = (BeaconAdvertiser) ((DelayedTask) object).target;
                beaconAdvertiser.scanner.stopScan(beaconAdvertiser.activeCallback);
                beaconAdvertiser.activeCallback = null;
                // Without a reported reply the listener gets UNKNOWN with FAILED; otherwise
                // pending is reset for the next round.
                if (!beaconAdvertiser.pending) {
                    beaconAdvertiser.listener.onBeaconResult(ScanEvent.UNKNOWN, ScanStatus.FAILED);
                } else {
                    beaconAdvertiser.pending = false;
                }
                return;
            }
            case 1: {
                BeaconAdvertiser beaconAdvertiser = (BeaconAdvertiser) object;
                beaconAdvertiser.stopAdvertising();
                BeaconScanCallback scanCallback = beaconAdvertiser.activeCallback = beaconAdvertiser.scanCallback;
                beaconAdvertiser.scanner.startScan(scanCallback);
                // Passing this makes the kind 0 task reach the advertiser through its target's
                // target.
                new Handler().postDelayed(new DelayedTask(this, 0), BeaconUuids.SCAN_TIMEOUT_MS.intValue());
                return;
            }
            default: {
                BeaconScanner scanner = (BeaconScanner) object;
                // The stop runs on the AsyncTask executor with deviceFound false, so failure is
                // reported unless already connected.
                AsyncTask.execute(new ScanStopTask(scanner, false));
                return;
            }
        }
    }
}
