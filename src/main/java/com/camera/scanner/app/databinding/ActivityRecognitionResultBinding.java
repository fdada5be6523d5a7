/*
 * Holds typed references to the views of the recognition result screen, so callers do not repeat
 * id lookups. Either inflate overload inflates the activity_recognition_result layout and passes
 * its root to bind. bind looks up each required child by id and hands them all to the private
 * constructor. Because bind throws a NullPointerException naming the first absent id, a returned
 * instance has every field non-null. The root is a ConstraintLayout, exposed both through getRoot
 * and as mainContent.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;
import com.camera.scanner.app.view.RecognitionView;

import androidx.viewbinding.ViewBindings;

/**
 * 识图结果页面
 */
public final class ActivityRecognitionResultBinding implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot returns it, and mainContent refers to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final ConstraintLayout mainContent;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewDivider;

    /**
     * The layout's own RecognitionView class. If a different view class sits under
     * view_recognition, bind fails with a ClassCastException rather than a missing-view error.
     */
    @NonNull
    public final RecognitionView viewRecognition;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private ActivityRecognitionResultBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
            @NonNull ImageView ivBack, @NonNull ConstraintLayout layoutContent,
            @NonNull RelativeLayout layoutTop, @NonNull ConstraintLayout mainContent,
            @NonNull TextView tvEdit, @NonNull TextView tvShare, @NonNull AppCompatTextView tvTitle,
            @NonNull View viewDivider, @NonNull RecognitionView viewRecognition) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.layoutContent = layoutContent;
        this.layoutTop = layoutTop;
        this.mainContent = mainContent;
        this.tvEdit = tvEdit;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
        this.viewRecognition = viewRecognition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecognitionResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must place getRoot into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent, while a
        // non-null parent still supplies layout params. When attachToParent is true the root is
        // added afterwards, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_recognition_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecognitionResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup stores its id before searching. For example, if et_content and iv_back
        // resolve but layout_content does not, the break leaves id set to layout_content and the
        // later views are never searched.
        missingId: {
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, R.id.et_content);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_content;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layout_content);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_top;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, R.id.layout_top);
            if (layoutTop == null) {
                break missingId;
            }

            // The root itself is mainContent. It is cast rather than looked up because
            // findChildViewById searches only below the root. A root that is not a
            // ConstraintLayout fails here with a ClassCastException.
            ConstraintLayout mainContent = (ConstraintLayout) rootView;

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, R.id.tv_edit);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, R.id.tv_share);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.view_recognition;
            RecognitionView viewRecognition = ViewBindings.findChildViewById(rootView, R.id.view_recognition);
            if (viewRecognition == null) {
                break missingId;
            }

            // Reached only when all nine child lookups returned non-null.
            return new ActivityRecognitionResultBinding((ConstraintLayout) rootView, etContent, ivBack,
                    layoutContent, layoutTop, mainContent, tvEdit, tvShare, tvTitle, viewDivider,
                    viewRecognition);
        }
        // getResourceName returns the full package:type/entry name, so the message names the exact
        // id entry, such as one ending in id/layout_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
