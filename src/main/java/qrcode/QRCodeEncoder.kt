package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws contents as a square QR code, dimension pixels a side, black on white. Empty contents
 * can't be encoded and throw.
 */
class QRCodeEncoder(private val contents: String, private val dimension: Int) {

    fun encodeAsBitmap(): Bitmap {
        val matrix = QRCodeWriter().encode(
            contents, BarcodeFormat.QR_CODE, dimension, dimension, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
        )
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix[it % matrix.width, it / matrix.width]) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
