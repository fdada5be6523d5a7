// Stand-in for androidx.camera.core.Camera (CameraX, not on Maven Central).
package androidx.camera.core;

import android.content.Context;

/** An open camera with its use cases bound; close() unbinds them. */
public final class Camera {
    final Context context;
    private final UseCase[] useCases;
    private final CameraInfo cameraInfo = new CameraInfo();
    private final CameraControl cameraControl = new CameraControl(cameraInfo);

    public Camera(Context context, UseCase... useCases) {
        this.context = context;
        this.useCases = useCases;
        for (UseCase useCase : useCases) {
            if (useCase != null) {
                useCase.onBind(this);
            }
        }
        // The state turns OPEN at once here, while CameraX sets it asynchronously after passing
        // through OPENING.
        cameraInfo.state.setValue(CameraState.create(CameraState.Type.OPEN));
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }

    public void close() {
        for (UseCase useCase : useCases) {
            if (useCase != null && useCase.camera == this) {
                useCase.onUnbind();
            }
        }
        cameraInfo.state.setValue(CameraState.create(CameraState.Type.CLOSED));
    }
}
