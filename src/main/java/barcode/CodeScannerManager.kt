package barcode

import androidx.lifecycle.LiveData
import app.barcode.CodeScannedResponse

/**
 * Reads codes from the camera while active; each reading comes to resultSink.
 */
interface CodeScannerManager {
    var active: Boolean
    val resultSink: LiveData<CodeScannedResponse>
}
