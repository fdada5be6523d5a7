// Stand-in for androidx.camera.core.FocusMeteringAction (CameraX, not on Maven Central).
package androidx.camera.core;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;

    final List<MeteringPoint> points;

    private FocusMeteringAction(List<MeteringPoint> points) {
        this.points = points;
    }

    public static final class Builder {
        private final MeteringPoint point;

        public Builder(MeteringPoint point, int meteringMode) {
            // meteringMode is dropped; CameraX uses its flags to pick focus, exposure or
            // white-balance metering.
            this.point = point;
        }

        /** The stand-in lens holds no focus to cancel. */
        public Builder setAutoCancelDuration(long duration, TimeUnit timeUnit) {
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(Collections.singletonList(point));
        }
    }
}
