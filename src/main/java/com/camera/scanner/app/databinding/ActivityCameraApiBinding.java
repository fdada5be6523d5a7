/*
 * View binding for the activity_camera_api layout. inflate loads the layout and hands its root to
 * bind, which looks up five required child views by ID and wraps them with the root in one
 * immutable object. The lookups stop at the first missing view and throw a NullPointerException
 * that names it, so a layout edit that drops or renames an ID fails at bind time rather than on
 * later use.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.scanner.app.R;

public final class ActivityCameraApiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageFilterView ivEntry;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final AppCompatTextView tvEntry;

  @NonNull
  public final TextView tvSetting;

  private ActivityCameraApiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageFilterView ivEntry,
      @NonNull ImageView ivSetting, @NonNull AppCompatTextView tvEntry,
      @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.container = container;
    this.ivEntry = ivEntry;
    this.ivSetting = ivSetting;
    this.tvEntry = tvEntry;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root itself, not the parent;
    // attaching is then done by hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_camera_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraApiBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still holds the ID that failed; for
    // example, if container is found but iv_entry is not, the message names iv_entry.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_entry;
      ImageFilterView ivEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivEntry == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_entry;
      AppCompatTextView tvEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvEntry == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCameraApiBinding((ConstraintLayout) rootView, container, ivEntry, ivSetting,
          tvEntry, tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
