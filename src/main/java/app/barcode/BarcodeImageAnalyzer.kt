package app.barcode

import android.content.Context
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import barcode.CodeScanStatus
import barcode.CodeScannerManager
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

/**
 * The camera's image analysis for the scanner: while active, each frame goes to the barcode
 * scanner, and the first code found in it comes to resultSink; frames while inactive are dropped.
 */
class BarcodeImageAnalyzer(context: Context) : CodeScannerManager, ImageAnalysis.Analyzer {

    override var active = false

    private val results = MutableLiveData<CodeScannedResponse>()
    override val resultSink: LiveData<CodeScannedResponse> = results

    private val scanner = BarcodeScanning.getClient()

    val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()
        .also { it.setAnalyzer(ContextCompat.getMainExecutor(context), this) }

    override fun analyze(image: ImageProxy) {
        if (!active) {
            image.close()
            return
        }
        scanner.process(InputImage.fromBitmap(image.toBitmap(), image.imageInfo.rotationDegrees))
            .addOnSuccessListener { barcodes ->
                val code = barcodes.firstNotNullOfOrNull { it.rawValue }
                // Scanning may have been paused while this frame was read.
                if (code != null && active) {
                    results.value = CodeScannedResponse(CodeScanStatus.SUCCESS to code)
                }
            }
            .addOnFailureListener { results.value = CodeScannedResponse(CodeScanStatus.FAILURE to it) }
            .addOnCompleteListener { image.close() }
    }
}
