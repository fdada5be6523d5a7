// Stand-in for androidx.camera.core.MeteringPoint (CameraX, not on Maven Central).
package androidx.camera.core;

/** A point of the frame, 0..1 across and down. */
public final class MeteringPoint {
    final float x;
    final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
