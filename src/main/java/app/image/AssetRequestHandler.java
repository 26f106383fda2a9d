/*
 * Serves image requests for app assets. `canHandleRequest` accepts file URIs whose first path
 * segment is android_asset. `load` strips the asset prefix, opens the remaining path through the
 * Context's AssetManager, wraps the stream as an InputSource and returns it marked as loaded from
 * disk. The AssetManager is fetched on first load under a lock and then reused.
 */
package app.image;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import app.io.InputSource;
import app.util2.CoroutineBuildersKt;

public final class AssetRequestHandler extends RequestHandler {
    private static final int ASSET_PREFIX_LENGTH = "file:///android_asset/".length();
    public AssetManager assets;
    public final Object lock = new Object();
    public final Context context;
    
    public AssetRequestHandler(final Context context) {
        this.context = context;
    }
    
    @Override
    public final boolean canHandleRequest(final ImageRequest r) {
        final Uri uri = r.uri;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }
    
    @Override
    public final Http2Stream load(final ImageRequest r, final int networkPolicy) {
        try {
            if (assets == null) {
                Object object = lock;
                synchronized (object) {
                    // Checking again inside the lock means two threads that both saw null fetch
                    // the assets only once.
                    if (assets == null) {
                        assets = context.getAssets();
                    }
                }
            }
            InputSource source = CoroutineBuildersKt.sourceOf(assets.open(r.uri.toString().substring(ASSET_PREFIX_LENGTH)));
            return new Http2Stream(source, ToggleState.DISK);
        } catch (Throwable thrown) {
            // Any failure, including the checked IOException from open, leaves unchanged rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
