// Stand-in for androidx.camera.core.CameraXConfig (CameraX, not on Maven Central).
package androidx.camera.core;

/** Process-wide camera settings; of these the stand-in camera uses the limiter. */
public final class CameraXConfig {
    private final CameraSelector limiter;

    private CameraXConfig(CameraSelector limiter) {
        this.limiter = limiter;
    }

    public CameraSelector getAvailableCamerasLimiter(CameraSelector valueIfMissing) {
        return limiter == null ? valueIfMissing : limiter;
    }

    public interface Provider {
        CameraXConfig getCameraXConfig();
    }

    public static final class Builder {
        private CameraSelector limiter;

        public static Builder fromConfig(CameraXConfig config) {
            return new Builder().setAvailableCamerasLimiter(config.limiter);
        }

        public Builder setAvailableCamerasLimiter(CameraSelector limiter) {
            this.limiter = limiter;
            return this;
        }

        public Builder setMinimumLoggingLevel(int level) {
            // The level is ignored here, while CameraX sets it as the minimum level for its
            // logging.
            return this;
        }

        public CameraXConfig build() {
            return new CameraXConfig(limiter);
        }
    }
}
