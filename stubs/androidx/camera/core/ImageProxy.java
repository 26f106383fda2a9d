/*
 * Stand-in for a CameraX frame (the camera is a device): a frame is a picture with its rotation.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

public final class ImageProxy implements AutoCloseable {
    private final Bitmap bitmap;
    private final ImageInfo imageInfo;
    private boolean closed;

    public ImageProxy(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.imageInfo = new ImageInfo(rotationDegrees);
    }

    public Bitmap toBitmap() {
        return bitmap;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        // Closing only sets the flag and the bitmap stays readable, whereas CameraX releases the
        // image on close.
        closed = true;
    }

    public static final class ImageInfo {
        private final int rotationDegrees;

        ImageInfo(int rotationDegrees) {
            this.rotationDegrees = rotationDegrees;
        }

        public int getRotationDegrees() {
            return rotationDegrees;
        }
    }
}
