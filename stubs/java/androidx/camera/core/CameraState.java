// Stand-in for androidx.camera.core.CameraState (CameraX, not on Maven Central).
package androidx.camera.core;

public final class CameraState {
    private final Type type;

    private CameraState(Type type) {
        this.type = type;
    }

    public static CameraState create(Type type) {
        return new CameraState(type);
    }

    public Type getType() {
        return type;
    }

    /** The stand-in camera never fails to open. */
    public StateError getError() {
        return null;
    }

    public enum Type { PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED }

    public static final class StateError {
        private StateError() {
        }
    }
}
