/*
 * Stand-in for an internal value class of ML Kit's bundled barcode model (it stands here under its
 * mangled name). Barcode scanning is a device here (see com.google.mlkit.vision.barcode): the
 * stand-in scanner makes no such value.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class l1_2 {
    private l1_2() {
    }
}
