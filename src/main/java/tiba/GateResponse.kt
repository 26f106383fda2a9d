package tiba

import beacon.ScanEvent
import beacon.ScanStatus

/**
 * A gate's answer to a token: entry or exit (when the gate tells), and whether it opened.
 */
data class GateResponse(val scanEvent: ScanEvent?, val scanStatus: ScanStatus?)
