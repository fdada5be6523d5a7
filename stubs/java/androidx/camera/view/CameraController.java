// Stand-in for androidx.camera.view.CameraController (CameraX, not on Maven Central); only its name is used.
package androidx.camera.view;

public abstract class CameraController {
}
