/*
 * Event reported to the listener; UNKNOWN covers unreadable replies and GATT results.
 */
package beacon;

public enum ScanEvent {
    ENTRY,
    EXIT,
    UNKNOWN
}
