/*
 * Reply status; status digits 0 to 3 map onto these in declaration order.
 */
package beacon;

public enum ScanStatus {
    OPENED,
    FAILED,
    UNSUPPORTED_VERSION,
    TOO_FAR
}
