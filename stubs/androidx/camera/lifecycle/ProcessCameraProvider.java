/*
 * Stand-in for CameraX's process camera provider (the camera is a device). The camera delivers no
 * frames unless the system property reef.camera.picture names a picture file (PNG or JPEG): then,
 * while the lifecycle owner is started and an image analysis is bound, that picture reaches the
 * analysis as a frame every FRAME_INTERVAL_MS.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    public static final long FRAME_INTERVAL_MS = 500L;

    private static ProcessCameraProvider instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<UseCase> bound = new ArrayList<>();
    private LifecycleOwner owner;

    private final Runnable frameLoop = new Runnable() {
        @Override
        public void run() {
            if (owner == null || bound.isEmpty()) {
                return;
            }
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                unbindAll();
                return;
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                Bitmap picture = picture();
                if (picture != null) {
                    for (UseCase useCase : bound) {
                        if (useCase instanceof ImageAnalysis) {
                            ((ImageAnalysis) useCase).deliver(new ImageProxy(picture, 0));
                        }
                    }
                }
            }
            handler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        // The future is resolved at once here, whereas CameraX resolves it only once the provider
        // has initialized.
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(instance);
        return future;
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector selector, UseCase... useCases) {
        // Here, binding for a different owner unbinds everything first, whereas CameraX leaves use
        // cases bound to other lifecycle owners in place.
        if (owner != null && owner != lifecycleOwner) {
            unbindAll();
        }
        owner = lifecycleOwner;
        for (UseCase useCase : useCases) {
            if (!bound.contains(useCase)) {
                bound.add(useCase);
            }
        }
        handler.removeCallbacks(frameLoop);
        handler.post(frameLoop);
        return Camera.open(selector);
    }

    public void unbindAll() {
        bound.clear();
        owner = null;
        handler.removeCallbacks(frameLoop);
    }

    private static Bitmap picture() {
        String path = System.getProperty("reef.camera.picture");
        if (path == null || path.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(path));
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException unreadable) {
            return null;
        }
    }
}
