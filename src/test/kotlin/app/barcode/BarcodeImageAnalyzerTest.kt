/*
 * Points the reef.camera.picture system property at a generated QR picture, binds the analyzer's
 * imageAnalysis use case to a resumed hand-made lifecycle owner, and checks that nothing reaches
 * resultSink until active is set, after which the code's text arrives with SUCCESS. qrPicture
 * renders the text with ZXing into a temporary PNG, and tearDown clears the property so later
 * tests see no picture.
 */
package app.barcode

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import barcode.CodeScanStatus
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The scanner job's reading: the camera's frames reach the analyzer, which reads the QR code only while active. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BarcodeImageAnalyzerTest {

    /**
     * A bare lifecycle owner whose state the test moves by hand; the camera provider runs bound
     * use cases only while it is at least started.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @After
    fun tearDown() {
        System.clearProperty("reef.camera.picture")
    }

    @Test
    fun codeInTheCameraPictureIsReadOnceScanningIsActive() {
        System.setProperty("reef.camera.picture", qrPicture("TKT-4F2A91").path)
        // Resumed before binding so the bound camera starts at once.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val analyzer = BarcodeImageAnalyzer(RuntimeEnvironment.getApplication())
        val provider = ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get()
        provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, analyzer.imageAnalysis)

        // A second of main-looper time passes first, so the null below comes from the inactive
        // analyzer rather than from no time having passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(analyzer.resultSink.value)

        analyzer.active = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Stops the camera before the result is read.
        provider.unbindAll()

        val response = analyzer.resultSink.value!!.response
        assertEquals(CodeScanStatus.SUCCESS, response.first)
        assertEquals("TKT-4F2A91", response.second)
    }

    private fun qrPicture(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        }
        val file = File.createTempFile("scan", ".png").apply { deleteOnExit() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
