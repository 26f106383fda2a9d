/*
 * Stand-in for ML Kit's barcode result (barcode scanning is a device here): the decoded text.
 */
package com.google.mlkit.vision.barcode.common;

public final class Barcode {
    public static final int FORMAT_QR_CODE = 256;

    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getFormat() {
        return FORMAT_QR_CODE;
    }
}
