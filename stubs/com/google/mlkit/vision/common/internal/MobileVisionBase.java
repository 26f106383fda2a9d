/*
 * Stand-in for ML Kit's detector base class (barcode scanning is a device here): a detector that
 * can be closed, after which it takes no more images.
 */
package com.google.mlkit.vision.common.internal;

import java.io.Closeable;

public abstract class MobileVisionBase<DetectionResultT> implements Closeable {
    private boolean closed;

    protected final boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }
}
