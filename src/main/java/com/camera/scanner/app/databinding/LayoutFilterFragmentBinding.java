/*
 * Gives typed access to the filter screen layout: a ConstraintLayout root holding a delete
 * ImageView, a PhotoView preview and a FrameLayout. The inflate overloads load
 * R.layout.layout_filter_fragment and delegate to bind. bind looks up the three children in a
 * fixed order and builds the holder only when all are found, so every field of an instance is
 * non-null.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.camera.scanner.app.R;
import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBindings;

public final class LayoutFilterFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final PhotoView imageViewPreview;

  @NonNull
  public final FrameLayout loading;

  private LayoutFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDelete, @NonNull PhotoView imageViewPreview,
      @NonNull FrameLayout loading) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageViewPreview = imageViewPreview;
    this.loading = loading;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent. The
    // explicit addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    // Lookups run btnDelete, imageViewPreview, then loading. The first one missing is the one
    // named in the exception, even if later ones are also absent.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imageViewPreview;
      PhotoView imageViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreview == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutFilterFragmentBinding((ConstraintLayout) rootView, btnDelete,
          imageViewPreview, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
