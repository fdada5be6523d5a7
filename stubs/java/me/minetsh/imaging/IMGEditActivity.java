// Stand-in for me.minetsh.imaging.IMGEditActivity (the Imaging editor, not on Maven Central): shows the
// picture and saves it unedited as JPEG to IMAGE_SAVE_PATH.
package me.minetsh.imaging;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IMGEditActivity extends Activity {
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getParcelableExtra("IMAGE_URI");
        String path = getIntent().getStringExtra("IMAGE_PATH");
        if (uri != null) {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                bitmap = null;
            }
        } else if (path != null) {
            bitmap = BitmapFactory.decodeFile(path);
        }
        // Only the picture and one button are built here. The library's editor also offers
        // drawing, mosaic, text and cropping tools, and none of these exist in this stub.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> done());
        root.addView(done);
        setContentView(root);
    }

    private void done() {
        String savePath = getIntent().getStringExtra("IMAGE_SAVE_PATH");
        if (bitmap != null && savePath != null) {
            try (OutputStream out = new FileOutputStream(savePath)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                setResult(RESULT_OK);
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
