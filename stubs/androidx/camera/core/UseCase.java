/*
 * Stand-in for CameraX's use case base class (the camera is a device): what a stand-in camera binds.
 */
package androidx.camera.core;

public abstract class UseCase {
}
