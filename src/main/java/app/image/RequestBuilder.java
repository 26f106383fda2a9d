/*
 * Holds a drawable, request data built from a URI with a null second value, and a shared atomic
 * counter; the loader argument is not stored.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestBuilder {
    public static final AtomicInteger idGenerator = new AtomicInteger();

    public Drawable drawable;
    public final RequestData data;

    public RequestBuilder(ImageLoader picasso, Uri uri) {
        this.data = new RequestData(uri, null);
    }
}
