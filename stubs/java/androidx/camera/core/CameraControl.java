// Stand-in for androidx.camera.core.CameraControl (CameraX, not on Maven Central).
package androidx.camera.core;

import androidx.camera.core.impl.utils.futures.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Zoom within the lens's range; the fixed-focus lens is always in focus; the torch is a no-op. */
public final class CameraControl {
    private final CameraInfo info;

    CameraControl(CameraInfo info) {
        this.info = info;
    }

    public ListenableFuture<Void> enableTorch(boolean torch) {
        return Futures.immediateFuture(null);
    }

    public ListenableFuture<Void> setZoomRatio(float ratio) {
        ZoomState zoom = info.zoom.getValue();
        // Out-of-range ratios are clamped here, while CameraX fails the returned future with an
        // IllegalArgumentException.
        float clamped = Math.max(zoom.getMinZoomRatio(), Math.min(zoom.maxZoomRatio, ratio));
        info.zoom.setValue(new ZoomState(clamped, zoom.getMinZoomRatio(), zoom.maxZoomRatio));
        return Futures.immediateFuture(null);
    }

    public ListenableFuture<Void> setLinearZoom(float linearZoom) {
        ZoomState zoom = info.zoom.getValue();
        return setZoomRatio(zoom.getMinZoomRatio() + (zoom.maxZoomRatio - zoom.getMinZoomRatio()) * linearZoom);
    }

    public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
        return Futures.immediateFuture(new FocusMeteringResult(info.isFocusMeteringSupported(action)));
    }

    public ListenableFuture<Void> cancelFocusAndMetering() {
        return Futures.immediateFuture(null);
    }
}
