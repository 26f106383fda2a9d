/*
 * Stand-in for the gate at a gated lot's entry or exit, reached over Bluetooth LE (a device): given a
 * token, it answers after ANSWER_DELAY_MS with the status that the system property reef.gate names
 * (OPENED, FAILED, TOO_FAR or UNSUPPORTED_VERSION; default OPENED) and the event that
 * reef.gate.event names (ENTRY or EXIT; default UNKNOWN); a list such as ENTRY,EXIT names the gates that open one
 * after the other (the last one stays). An empty token is refused (FAILED). An exit gate
 * that opens tells the backend's replacement (stubs/backend, when it runs in this process) that the user left.
 */
package beacon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Locale;

public final class GateStandIn implements BeaconService {
    public static final long ANSWER_DELAY_MS = 1000L;
    /** The gates that opened so far in this process (the index into reef.gate.event's list). */
    private static int opened;

    public interface Listener {
        void onBeaconResult(ScanEvent event, ScanStatus status);
    }

    private final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GateStandIn(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void start(Context context, String token) {
        ScanStatus status = token == null || token.isEmpty()
                ? ScanStatus.FAILED
                : ScanStatus.valueOf(System.getProperty("reef.gate", "OPENED").trim().toUpperCase(Locale.ROOT));
        String[] events = System.getProperty("reef.gate.event", "UNKNOWN").split(",");
        ScanEvent event = ScanEvent.valueOf(events[Math.min(opened, events.length - 1)].trim().toUpperCase(Locale.ROOT));
        if (status == ScanStatus.OPENED) opened++;
        handler.postDelayed(() -> {
            // An exit gate that opened tells the lot's backend (its replacement, when it runs here) that the user left.
            if (status == ScanStatus.OPENED && event == ScanEvent.EXIT && backend.BackendServer.state() != null) {
                backend.BackendServer.state().exitGate(token);
            }
            listener.onBeaconResult(event, status);
        }, ANSWER_DELAY_MS);
    }
}
