/*
 * Binds the chat image reply layout: a ConstraintLayout root with an arrow, an avatar and an image
 * content view. inflate inflates adapter_chat_image_reply and passes the root to bind. bind uses
 * the root itself as imageReply and requires the three children in order, throwing on the first
 * one missing. So getRoot and imageReply return the same object.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * 聊天图片布局
 */
public final class AdapterChatImageReplyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView. The root is exposed under its own layout id as well as through
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout imageReply;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageFilterView ivAvatar;

    @NonNull
    public final ImageFilterView ivImgContent;

    /**
     * Only bind calls this, with every view already checked.
     */
    private AdapterChatImageReplyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout imageReply, @NonNull ImageView ivArrow,
            @NonNull ImageFilterView ivAvatar, @NonNull ImageFilterView ivImgContent) {
        this.rootView = rootView;
        this.imageReply = imageReply;
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.ivImgContent = ivImgContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterChatImageReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatImageReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to the parent only when attachToParent is true, and only then must the
        // parent be non-null.
        View root = inflater.inflate(R.layout.adapter_chat_image_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatImageReplyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Taken by cast rather than looked up, because findChildViewById searches only below
            // the root. A non-ConstraintLayout root fails here before any child lookup.
            ConstraintLayout imageReply = (ConstraintLayout) rootView;

            // If both iv_arrow and iv_avatar are absent, only iv_arrow is reported, since the
            // lookup order decides the error.
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_img_content;
            ImageFilterView ivImgContent = ViewBindings.findChildViewById(rootView, R.id.iv_img_content);
            if (ivImgContent == null) {
                break missingId;
            }

            // Reached only when all three child lookups succeeded.
            return new AdapterChatImageReplyBinding((ConstraintLayout) rootView, imageReply,
                    ivArrow, ivAvatar, ivImgContent);
        }
        // Builds the error message from the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
