// Stand-in for androidx.camera.core.UseCase (CameraX, not on Maven Central).
package androidx.camera.core;

import android.content.Context;

/** A use of the camera; bound to at most one camera at a time. */
public abstract class UseCase {
    Camera camera;
    private int targetRotation;

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    void onBind(Camera camera) {
        this.camera = camera;
    }

    void onUnbind() {
        camera = null;
    }

    Context context() {
        return camera == null ? null : camera.context;
    }
}
