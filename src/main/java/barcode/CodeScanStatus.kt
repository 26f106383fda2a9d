package barcode

/**
 * Outcome of reading one camera frame: SUCCESS carries the code's text, FAILURE the scanner's error.
 */
enum class CodeScanStatus {
    SUCCESS,
    FAILURE
}
