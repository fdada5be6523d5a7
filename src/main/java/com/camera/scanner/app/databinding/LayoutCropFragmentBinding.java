/*
 * Gives typed access to the crop screen layout, whose root is cast to ConstraintLayout and which
 * must contain a CropImageView and a FrameLayout. Both inflate overloads load
 * R.layout.layout_crop_fragment and pass the root to bind. bind finds each child by ID and builds
 * the holder only when both are present.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.camera.scanner.app.R;
import com.dorrora.cropperlib.view.CropImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutCropFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropImageView ivCrop;

  @NonNull
  public final FrameLayout loading;

  private LayoutCropFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView ivCrop, @NonNull FrameLayout loading) {
    this.rootView = rootView;
    this.ivCrop = ivCrop;
    this.loading = loading;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCropFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCropFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent, while
    // attaching is done by hand below. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_crop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCropFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    // Lookups run ivCrop then loading, and the exception names the first one missing even if both
    // are absent.
    missingId: {
      id = R.id.ivCrop;
      CropImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutCropFragmentBinding((ConstraintLayout) rootView, ivCrop, loading);
    }
    // getResourceName turns the failing ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
