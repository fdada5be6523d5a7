/*
 * Binds the image and video preview layout, whose root is a ConstraintLayout and whose one
 * required child is the ViewPager2 vp_content. The inflate overloads inflate
 * activity_show_pic_or_video and pass the root to bind. If the pager is absent, bind throws a
 * NullPointerException naming vp_content.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * 图片视频预览页面
 */
public final class ActivityShowPicOrVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 vpContent;

    private ActivityShowPicOrVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 vpContent) {
        this.rootView = rootView;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowPicOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowPicOrVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_show_pic_or_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowPicOrVideoBinding bind(@NonNull View rootView) {
        // With only one lookup, id is always vp_content whenever the exception path is reached.
        int id;
        missingId: {
            id = R.id.vp_content;
            ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, R.id.vp_content);
            // A found pager returns at once. A null result falls out of the block into the
            // exception below.
            if (vpContent != null) {
                return new ActivityShowPicOrVideoBinding((ConstraintLayout) rootView, vpContent);
            }
        }
        // Builds the message from the full resource name of vp_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
