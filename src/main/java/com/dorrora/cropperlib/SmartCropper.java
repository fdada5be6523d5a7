package com.dorrora.cropperlib;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Entry of the cropper library. The native edge detector is not part of this build, so there is
 * no model to load or free: CropImageView starts every image on its full frame.
 */
public class SmartCropper {

    /**
     * Both methods are empty; calling them has no effect and needs no pairing.
     */
    public static void init(Context context, Executor executor) {
    }

    public static void release() {
    }
}
