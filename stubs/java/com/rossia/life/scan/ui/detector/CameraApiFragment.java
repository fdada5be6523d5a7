// Stand-in for com.rossia.life.scan.ui.detector.CameraApiFragment (a Camera2 preview/detector module not in this
// repository): shows the CameraX stand-in's scene; the shutter hands over its JPEG bytes.
package com.rossia.life.scan.ui.detector;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.camera.core.impl.Scene;
import androidx.fragment.app.Fragment;
import java.io.IOException;

public class CameraApiFragment extends Fragment {
    private TakePictureCallback takePictureCallback;

    public static CameraApiFragment newInstance() {
        return new CameraApiFragment();
    }

    public void setTakePictureCallback(TakePictureCallback takePictureCallback) {
        this.takePictureCallback = takePictureCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        ImageView preview = new ImageView(inflater.getContext());
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        preview.setImageBitmap(Scene.frame());
        root.addView(preview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Button shutter = new Button(inflater.getContext());
        shutter.setText("拍照");
        shutter.setOnClickListener(v -> takePicture());
        root.addView(shutter, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        return root;
    }

    private void takePicture() {
        try {
            byte[] data = Scene.jpeg();
            if (takePictureCallback != null) {
                takePictureCallback.onPictureTaken(data);
            }
        } catch (IOException e) {
            Log.e("CameraApiFragment", "No picture", e);
        }
    }

    public interface TakePictureCallback {
        void onPictureTaken(byte[] data);
    }
}
