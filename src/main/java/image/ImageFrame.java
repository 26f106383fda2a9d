/*
 * Holds one frame with its size, rotation and format, built from either a Bitmap or a media Image.
 */
package image;

import media.ImageHolder;

import android.graphics.Bitmap;
import android.media.Image;

import util.ArrayUtils;

public final class ImageFrame {
    public volatile ImageHolder image;

    public volatile Bitmap bitmap;

    public final int width;

    public final int height;

    public final int rotationDegrees;

    public final int format;

    public ImageFrame(Bitmap bitmap) {
        ArrayUtils.checkNotNull(bitmap);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        // Bitmap frames get rotation 0 and format -1; Image frames get format 35 and the caller's
        // rotation.
        this.rotationDegrees = 0;
        this.format = -1;
    }

    public ImageFrame(Image image, int width, int height, int rotationDegrees) {
        this.image = new ImageHolder(image, 29);
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = 35;
    }

    public Image.Plane[] getPlanes() {
        ImageHolder holder = this.image;
        // Frames built from a Bitmap have no image, so they return null planes.
        if (holder == null) {
            return null;
        }
        return ((Image) holder.value).getPlanes();
    }
}
