// Stand-in for androidx.camera.core.CameraInfo (CameraX, not on Maven Central).
package androidx.camera.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class CameraInfo {
    final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(new ZoomState(1f, 1f, 4f));
    final MutableLiveData<CameraState> state = new MutableLiveData<>(CameraState.create(CameraState.Type.CLOSED));

    CameraInfo() {
    }

    public LiveData<ZoomState> getZoomState() {
        return zoom;
    }

    public LiveData<CameraState> getCameraState() {
        return state;
    }

    /** The lens can meter and focus on any point inside the frame. */
    public boolean isFocusMeteringSupported(FocusMeteringAction action) {
        for (MeteringPoint point : action.points) {
            if (point.x < 0f || point.x > 1f || point.y < 0f || point.y > 1f) {
                return false;
            }
        }
        return true;
    }
}
