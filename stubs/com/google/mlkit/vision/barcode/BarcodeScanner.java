/*
 * Stand-in for ML Kit's barcode scanner (barcode scanning is a device here): finds the QR codes in
 * a picture with ZXing (turned by the image's rotation first); a picture without one gives an empty
 * list, a closed scanner a failed task.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import java.util.ArrayList;
import java.util.List;

public final class BarcodeScanner extends MobileVisionBase<List<Barcode>> {
    BarcodeScanner() {
    }

    public Task<List<Barcode>> process(InputImage image) {
        if (isClosed()) {
            return Tasks.forException(new IllegalStateException("This detector is already closed!"));
        }
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(image.getRotationDegrees());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        List<Barcode> found = new ArrayList<>();
        try {
            for (Result result : new QRCodeMultiReader().decodeMultiple(binary)) {
                found.add(new Barcode(result.getText()));
            }
        } catch (NotFoundException none) {
            // no code in this picture
        }
        return Tasks.forResult(found);
    }
}
