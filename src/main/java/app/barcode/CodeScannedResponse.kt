package app.barcode

import barcode.CodeScanStatus

/**
 * One reading of the scanner: its status, and the code's text (SUCCESS) or the error (FAILURE).
 */
class CodeScannedResponse(val response: Pair<CodeScanStatus, Any?>)
