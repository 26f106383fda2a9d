// Stand-in for the Maps SDK's StreetViewPanoramaView (Google Play services is not on the
// Robolectric host): an empty frame whose panorama keeps its position across saved state.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StreetViewPanoramaView extends FrameLayout {
    private static final String KEY_POSITION = "StreetViewPanoramaView_position";
    private final StreetViewPanorama panorama = new StreetViewPanorama();

    public StreetViewPanoramaView(Context context) {
        super(context);
    }

    public StreetViewPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StreetViewPanoramaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Calls back on the main thread. */
    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onStreetViewPanoramaReady(panorama));
    }

    public final void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_POSITION)) {
            panorama.position = savedInstanceState.getParcelable(KEY_POSITION);
        }
    }

    public final void onSaveInstanceState(Bundle outState) {
        if (panorama.position != null) outState.putParcelable(KEY_POSITION, panorama.position);
    }

    // No renderer runs, so the lifecycle calls below have nothing to start or release.
    public void onStart() {
    }

    public void onResume() {
    }

    public final void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public final void onLowMemory() {
    }
}
