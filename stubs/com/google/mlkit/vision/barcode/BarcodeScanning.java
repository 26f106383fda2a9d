/*
 * Stand-in for ML Kit's barcode scanning entry point (barcode scanning is a device here): gives a
 * QR scanner that decodes pictures with ZXing.
 */
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner();
    }
}
