/*
 * Binds the layout_camera_card layout, a CardView and an ImageView under a ConstraintLayout root.
 * inflate builds the tree and delegates to bind. bind finds both children by id, checking cvPhoto
 * before ivCard, and throws a NullPointerException naming the first one missing.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCameraCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView ivCard;

  private LayoutCameraCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPhoto,
      @NonNull ImageView ivCard) {
    this.rootView = rootView;
    this.cvPhoto = cvPhoto;
    this.ivCard = ivCard;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself. The parent
    // is added to only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_camera_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the message below names it. For example, if cvPhoto is
    // found and ivCard is not, ivCard is named.
    missingId: {
      id = R.id.cvPhoto;
      CardView cvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoto == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutCameraCardBinding((ConstraintLayout) rootView, cvPhoto, ivCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
