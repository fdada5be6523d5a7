// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX, not on Maven Central).
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

/** The process's cameras: a back and a front one, less those the application's CameraXConfig limiter leaves out. */
public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final Context context;
    private final CameraSelector limiter;
    private final List<Camera> cameras = new ArrayList<>();

    private ProcessCameraProvider(Context context, CameraSelector limiter) {
        this.context = context;
        this.limiter = limiter;
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            CameraSelector limiter = app instanceof CameraXConfig.Provider
                    ? ((CameraXConfig.Provider) app).getCameraXConfig().getAvailableCamerasLimiter(null) : null;
            instance = new ProcessCameraProvider(app, limiter);
        }
        // Already done here; CameraX's future completes only once initialisation finishes.
        return Futures.immediateFuture(instance);
    }

    public boolean hasCamera(CameraSelector cameraSelector) {
        return limiter == null || limiter.getLensFacing().equals(cameraSelector.getLensFacing());
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (!hasCamera(cameraSelector)) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        // Makes a new Camera on each call, unlike CameraX, which reuses the camera bound to the
        // same owner and adds the use cases; there is no main-thread check either.
        Camera camera = new Camera(context, useCases);
        cameras.add(camera);
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && cameras.remove(camera)) {
                camera.close();
            }
        });
        return camera;
    }

    public void unbindAll() {
        for (Camera camera : cameras) {
            camera.close();
        }
        cameras.clear();
    }
}
