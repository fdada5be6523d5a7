/*
 * Gives typed access to the fragment_entry_select layout: its ConstraintLayout root and four
 * ImageViews. Both inflate overloads build the view tree from that layout and hand its root to
 * bind, which finds each child by id and passes them to the private constructor. bind can also
 * wrap a tree that was inflated elsewhere. The resulting object holds references fixed at
 * construction and does no further lookups.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentEntrySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Private, so objects come only from bind, which has already found every view passed in.
   */
  private FragmentEntrySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCamera, @NonNull ImageView ivClose, @NonNull ImageView ivFile,
      @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivFile = ivFile;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches here; parent only lends layout parameters. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_entry_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntrySelectBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // id is set before each lookup, so breaking out leaves it on the first missing view: with
    // iv_camera and iv_close present but iv_file absent, the exception names iv_file and iv_photo
    // is never searched.
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new FragmentEntrySelectBinding((ConstraintLayout) rootView, ivCamera, ivClose, ivFile,
          ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
