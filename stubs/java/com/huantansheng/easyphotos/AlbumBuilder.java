// Stand-in for EasyPhotos' album builder (com.huantansheng.easyphotos, not on Maven Central).
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/** Opens the system picker for up to count images; each pick is copied to the cache so it has a path. */
public class AlbumBuilder {
    private final FragmentActivity activity;
    private int count = 1;

    AlbumBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public void start(SelectCallback callback) {
        PickerFragment picker = new PickerFragment();
        picker.count = count;
        picker.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(picker, "easy_photos_picker").commitAllowingStateLoss();
    }

    public static class PickerFragment extends Fragment {
        int count;
        SelectCallback callback;

        @Override
        @SuppressWarnings("deprecation")
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
            startActivityForResult(intent, 1);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            ArrayList<Photo> photos = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getClipData() != null) {
                    // The system picker can return any number of images, so picks past count are
                    // dropped here; the EasyPhotos album itself stops the user at count.
                    for (int i = 0; i < data.getClipData().getItemCount() && photos.size() < count; i++) {
                        photos.add(copy(data.getClipData().getItemAt(i).getUri()));
                    }
                } else if (data.getData() != null) {
                    photos.add(copy(data.getData()));
                }
            }
            if (photos.isEmpty()) {
                callback.onCancel();
            } else {
                // isOriginal is always false in this stub, while EasyPhotos passes whether the
                // user ticked its original-image option.
                callback.onResult(photos, false);
            }
        }

        private Photo copy(Uri uri) {
            File file = new File(requireContext().getCacheDir(), "easy_photos_" + System.nanoTime() + ".jpg");
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return new Photo(uri, file.getAbsolutePath());
            } catch (IOException e) {
                return new Photo(uri, null);
            }
        }
    }
}
