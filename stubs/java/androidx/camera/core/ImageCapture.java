// Stand-in for androidx.camera.core.ImageCapture (CameraX, not on Maven Central).
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.camera.core.impl.Scene;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.Executor;

/** Takes a JPEG of the camera's scene (impl.Scene) and writes it where the output options say. */
public final class ImageCapture extends UseCase {
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    private static final int ERROR_FILE_IO = 1;
    private static final int ERROR_INVALID_CAMERA = 4;

    /**
     * Kept only for getFlashMode; nothing here fires a flash, while CameraX uses the mode when
     * capturing.
     */
    private int flashMode;

    private ImageCapture(int flashMode) {
        this.flashMode = flashMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (camera == null) {
            ImageCaptureException error = new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null);
            executor.execute(() -> callback.onError(error));
            return;
        }
        try {
            Uri saved = options.save(Scene.jpeg(), context());
            executor.execute(() -> callback.onImageSaved(new OutputFileResults(saved)));
        } catch (IOException e) {
            ImageCaptureException error = new ImageCaptureException(ERROR_FILE_IO, "Failed to write the picture", e);
            executor.execute(() -> callback.onError(error));
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        private final ContentResolver contentResolver;
        private final Uri saveCollection;
        private final ContentValues contentValues;

        private OutputFileOptions(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
        }

        /** Into the media store; where this host has none, into the app's own Pictures folder under the display name. */
        Uri save(byte[] jpeg, Context context) throws IOException {
            Uri uri = contentResolver.insert(saveCollection, contentValues);
            if (uri != null) {
                try (OutputStream out = contentResolver.openOutputStream(uri)) {
                    if (out != null) {
                        out.write(jpeg);
                        return uri;
                    }
                } catch (FileNotFoundException noMediaStore) {
                    // falls through to the app's folder
                }
            }
            // Falling back to a file differs from CameraX, which writes nowhere else and reports
            // ERROR_FILE_IO through onError when the media store insert or write fails.
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null || !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("No folder for pictures");
            }
            String name = contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            File file = new File(dir, name + ".jpg");
            for (int n = 1; file.exists(); n++) { // as the media store does, a taken name gets a number
                file = new File(dir, name + " (" + n + ").jpg");
            }
            Files.write(file.toPath(), jpeg);
            return Uri.fromFile(file);
        }

        public static final class Builder {
            private final ContentResolver contentResolver;
            private final Uri saveCollection;
            private final ContentValues contentValues;

            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this.contentResolver = contentResolver;
                this.saveCollection = saveCollection;
                this.contentValues = contentValues;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(contentResolver, saveCollection, contentValues);
            }
        }
    }

    public static final class Builder {
        private int flashMode = FLASH_MODE_OFF;

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public Builder setCaptureMode(int captureMode) {
            // The mode is ignored here; CameraX uses it to trade capture latency against image
            // quality.
            return this;
        }

        /**
         * Ignored here; CameraX picks an output resolution of this ratio.
         */
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        /**
         * Ignored here; CameraX uses the rotation to orient the saved image.
         */
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(flashMode);
        }
    }
}
