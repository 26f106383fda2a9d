/*
 * Stand-in for a bound CameraX camera (the camera is a device): a back camera has a flash unit,
 * whose torch state the control keeps.
 */
package androidx.camera.core;

public final class Camera {
    private final CameraInfo cameraInfo;
    private final CameraControl cameraControl = new CameraControl();

    Camera(CameraSelector selector) {
        cameraInfo = new CameraInfo(selector.getLensFacing() == CameraSelector.LENS_FACING_BACK, cameraControl);
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }

    /** Made by the stand-in camera provider. */
    public static Camera open(CameraSelector selector) {
        return new Camera(selector);
    }
}
