// Stand-in for androidx.camera.core.Preview (CameraX, not on Maven Central).
package androidx.camera.core;

import android.graphics.Bitmap;
import androidx.camera.core.impl.Scene;

/** While bound, hands the camera's view to its surface provider; null once unbound. */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (camera != null) {
            surfaceProvider.onSurfaceRequested(Scene.frame());
        }
    }

    @Override
    void onBind(Camera camera) {
        super.onBind(camera);
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(Scene.frame());
        }
    }

    @Override
    void onUnbind() {
        super.onUnbind();
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(null);
        }
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(Bitmap frame);
    }

    public static final class Builder {
        /**
         * Ignored here; CameraX picks the output size by it.
         */
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        /**
         * Ignored here; CameraX applies it to the built Preview.
         */
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
