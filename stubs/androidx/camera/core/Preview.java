/*
 * Stand-in for CameraX's preview use case (the camera is a device): it keeps the surface provider
 * it is given; the stand-in camera draws no frames into it.
 */
package androidx.camera.core;

public final class Preview extends UseCase {
    /** Where a preview's frames would be drawn; a PreviewView gives one. */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
