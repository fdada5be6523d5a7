// Stand-in for androidx.camera.core.ImageCaptureException (CameraX, not on Maven Central).
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        // Error code dropped here; CameraX keeps it for getImageCaptureError.
        super(message, cause);
    }
}
