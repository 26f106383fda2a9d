/*
 * Stand-in for CameraX's camera info (the camera is a device): whether the lens has a flash unit,
 * and the torch state that the camera control keeps.
 */
package androidx.camera.core;

public final class CameraInfo {
    private final boolean flashUnit;
    private final CameraControl control;

    CameraInfo(boolean flashUnit, CameraControl control) {
        this.flashUnit = flashUnit;
        this.control = control;
    }

    public boolean hasFlashUnit() {
        return flashUnit;
    }

    public boolean isTorchOn() {
        return control.torch;
    }
}
