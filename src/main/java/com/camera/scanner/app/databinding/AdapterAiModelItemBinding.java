/*
 * Binds one list item layout for an AI model entry: avatar, background, like and comment icons,
 * and text views for name, description, chat, collect, comment and like counts. The inflate
 * overload with a parent suits adapters, since the parent supplies layout params while
 * attachToParent stays false. bind looks up ten children in a fixed order and casts the root to
 * ConstraintLayout. It throws a NullPointerException naming the first child not found, so a
 * returned binding has no null fields.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;
import com.camera.scanner.app.view.ExpandableTextView;

import androidx.viewbinding.ViewBindings;

/**
 * ai 模型
 */
public final class AdapterAiModelItemBinding implements ViewBinding {
    /**
     * Root of the item view, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An ImageFilterView, so iv_avatar must be that class or a subclass, or the assignment in bind
     * fails with a ClassCastException.
     */
    @NonNull
    public final ImageFilterView ivAvatar;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivComment;

    @NonNull
    public final AppCompatImageView ivLike;

    @NonNull
    public final AppCompatTextView tvChat;

    @NonNull
    public final AppCompatTextView tvCollect;

    @NonNull
    public final AppCompatTextView tvComment;

    /**
     * The layout's own ExpandableTextView. Its class is enforced by the typed assignment in bind.
     */
    @NonNull
    public final ExpandableTextView tvDes;

    @NonNull
    public final AppCompatTextView tvLike;

    /**
     * A plain TextView, so tv_name may be any TextView subclass.
     */
    @NonNull
    public final TextView tvName;

    /**
     * Only bind calls this, after checking every view for null.
     */
    private AdapterAiModelItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView ivAvatar, @NonNull AppCompatImageView ivBg,
            @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivLike,
            @NonNull AppCompatTextView tvChat, @NonNull AppCompatTextView tvCollect,
            @NonNull AppCompatTextView tvComment, @NonNull ExpandableTextView tvDes,
            @NonNull AppCompatTextView tvLike, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivComment = ivComment;
        this.ivLike = ivLike;
        this.tvChat = tvChat;
        this.tvCollect = tvCollect;
        this.tvComment = tvComment;
        this.tvDes = tvDes;
        this.tvLike = tvLike;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAiModelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root's layout params unresolved until it is added
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAiModelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is the item root. When
        // attachToParent is true the root is added explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_ai_model_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAiModelItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is stored before its lookup, so a break reports the first missing view. For
        // example, with iv_avatar and iv_bg present but iv_comment absent, the error names
        // iv_comment.
        missingId: {
            id = R.id.iv_avatar;
            ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, R.id.iv_comment);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_like;
            AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, R.id.iv_like);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.tv_chat;
            AppCompatTextView tvChat = ViewBindings.findChildViewById(rootView, R.id.tv_chat);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, R.id.tv_collect);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, R.id.tv_comment);
            if (tvComment == null) {
                break missingId;
            }

            // tv_des is searched across all descendants, so it may be nested inside another
            // container in the item.
            id = R.id.tv_des;
            ExpandableTextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_like;
            AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, R.id.tv_like);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded.
            return new AdapterAiModelItemBinding((ConstraintLayout) rootView, ivAvatar, ivBg,
                    ivComment, ivLike, tvChat, tvCollect, tvComment, tvDes, tvLike, tvName);
        }
        // The exception message carries the package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
