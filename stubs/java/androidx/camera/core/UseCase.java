// Stand-in for androidx.camera.core.UseCase (CameraX, not on Maven Central).
package androidx.camera.core;

/** A use of the camera; bound to at most one camera at a time. */
public abstract class UseCase {
    Camera camera;

    void onBind(Camera camera) {
        this.camera = camera;
    }

    void onUnbind() {
        camera = null;
    }
}
