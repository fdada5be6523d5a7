// Stand-in for androidx.camera.core.MeteringPointFactory (CameraX, not on Maven Central).
package androidx.camera.core;

/** Turns a point of a view of the given size into a point of the frame. */
public final class MeteringPointFactory {
    private final float width;
    private final float height;

    public MeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(x / width, y / height);
    }
}
