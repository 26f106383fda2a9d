/*
 * Stand-in for CameraX's camera control (the camera is a device): keeps the torch state asked for.
 */
package androidx.camera.core;

import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControl {
    boolean torch;

    public ListenableFuture<Void> enableTorch(boolean on) {
        torch = on;
        ResolvableFuture<Void> done = ResolvableFuture.create();
        done.set(null);
        return done;
    }
}
