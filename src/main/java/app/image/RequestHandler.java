/*
 * Base for image request handlers. Subclasses decide in `canHandleRequest` whether they take a
 * request and produce the result in `load`. By default a handler allows zero retries and declines
 * to retry on any network state. Two static helpers prepare BitmapFactory options:
 * `createBitmapOptions` sets up a bounds-only decode when a size is requested, and
 * `calculateInSampleSize` then picks the downsampling factor and switches back to a full decode.
 */
package app.image;

import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

public abstract class RequestHandler {
    
    public static void calculateInSampleSize(int reqWidth, int reqHeight, final int width, final int height, final BitmapFactory.Options options, final ImageRequest request) {
        int inSampleSize = 1;
        // No downsampling happens unless the image exceeds the request in at least one dimension;
        // a requested dimension of 0 lets the other decide alone.
        if (height > reqHeight || width > reqWidth) {
            if (reqHeight == 0) {
                inSampleSize = (int)Math.floor(width / (float)reqWidth);
            } else if (reqWidth == 0) {
                inSampleSize = (int)Math.floor(height / (float)reqHeight);
            } else {
                final int heightRatio = (int)Math.floor(height / (float)reqHeight);
                final int widthRatio = (int)Math.floor(width / (float)reqWidth);
                // Example: a 4000x3000 image with 1000x1000 requested gives width ratio 4 and
                // height ratio 3. centerInside picks 4 so both sides fit, otherwise 3.
                inSampleSize = (request.centerInside ? Math.max(heightRatio, widthRatio) : Math.min(heightRatio, widthRatio));
            }
        }
        options.inSampleSize = inSampleSize;
        // Clearing bounds-only mode makes the next decode with these options produce pixels.
        options.inJustDecodeBounds = false;
    }
    
    public static BitmapFactory.Options createBitmapOptions(final ImageRequest data) {
        boolean calculateSize = data.hasSize();
        boolean justBounds = data.config != null;
        boolean hasConfig = data.purgeable;
        BitmapFactory.Options options;
        // Options exist only when a size, a config or purgeable decoding is requested; otherwise
        // null is returned and decoding uses defaults.
        if (calculateSize || justBounds || hasConfig) {
            options = new BitmapFactory.Options();
            // A bounds-only first pass is set when a size is requested, so `calculateInSampleSize`
            // can use the measured width and height.
            options.inJustDecodeBounds = calculateSize;
            options.inInputShareable = hasConfig;
            options.inPurgeable = hasConfig;
            if (justBounds) {
                options.inPreferredConfig = data.config;
            }
        } else {
            options = null;
        }
        return options;
    }
    
    public abstract boolean canHandleRequest(final ImageRequest data);
    
    public abstract Http2Stream load(final ImageRequest data, final int networkPolicy);
    
    public int getRetryCount() {
        return 0;
    }
    
    public boolean shouldRetry(final NetworkInfo info) {
        return false;
    }
}
