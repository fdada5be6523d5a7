// Stand-in for the camera sensor behind the CameraX stand-in (androidx.camera, not on Maven Central).
package androidx.camera.core.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * What the lens sees: the picture file named by the system property scanner.camera.picture when it is set,
 * else a generated frame (a light page with dark text-like bars on a grey desk).
 */
public final class Scene {
    public static final String PICTURE_PROPERTY = "scanner.camera.picture";

    private Scene() {
    }

    /** One shot as JPEG bytes. */
    public static byte[] jpeg() throws IOException {
        String name = System.getProperty(PICTURE_PROPERTY);
        if (name != null && !name.isEmpty()) {
            byte[] bytes = Files.readAllBytes(new File(name).toPath());
            if (bytes.length > 1 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) {
                return bytes;
            }
            Bitmap picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (picture == null) {
                throw new IOException("Not a picture: " + name);
            }
            return compress(picture);
        }
        return compress(generated());
    }

    /** The current view, scaled down for a preview; null when no shot can be taken. */
    public static Bitmap frame() {
        try {
            byte[] bytes = jpeg();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] compress(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static Bitmap generated() {
        int width = 960;
        int height = 1280;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int end = (y / 60) % 3 == 0 ? width - 360 : width - 180;
            boolean title = y >= 190 && y < 240;
            boolean line = y >= 320 && y < height - 200 && y % 60 < 24;
            for (int x = 0; x < width; x++) {
                boolean page = x >= 120 && x < width - 120 && y >= 120 && y < height - 120;
                boolean text = x >= 180 && (title && x < width - 300 || line && x < end);
                pixels[y * width + x] = text ? Color.rgb(40, 40, 48) : page ? Color.rgb(246, 246, 240) : Color.rgb(96, 96, 104);
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
