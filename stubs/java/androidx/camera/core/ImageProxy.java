// Stand-in for androidx.camera.core.ImageProxy (CameraX, not on Maven Central).
package androidx.camera.core;

/** A frame for analysis; the stand-in camera streams none. */
public interface ImageProxy extends AutoCloseable {
    /** Gives the frame back to the camera. */
    @Override
    void close();
}
