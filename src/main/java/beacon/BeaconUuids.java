/*
 * Shared timing and UUID constants; both timeouts are 5000 ms.
 */
package beacon;

import android.os.ParcelUuid;

public abstract class BeaconUuids {
    public static final Integer DEFAULT_TIMEOUT_MS = 5000;
    public static final Integer SCAN_TIMEOUT_MS = BeaconUuids.DEFAULT_TIMEOUT_MS;
    /**
     * The service UUID filters scans; the notify and token characteristics under it carry replies
     * and the token message.
     */
    public static final ParcelUuid SERVICE_UUID = ParcelUuid.fromString("0000FE40-CC7A-482A-984A-7F2ED5B3E58F");
    public static final ParcelUuid NOTIFY_UUID = ParcelUuid.fromString("0000FE42-8E22-4541-9D4C-21EDAE82ED18");
    public static final ParcelUuid TOKEN_UUID = ParcelUuid.fromString("0000FE41-8E22-4541-9D4C-21EDAE82ED19");
}
