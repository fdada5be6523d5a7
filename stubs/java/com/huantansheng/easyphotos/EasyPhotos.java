// Stand-in for com.huantansheng.easyphotos.EasyPhotos (not on Maven Central): the album is the system picker.
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    /**
     * isShowCamera, useWidth and imageEngine are ignored, unlike EasyPhotos, which uses them to
     * build its album.
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}
