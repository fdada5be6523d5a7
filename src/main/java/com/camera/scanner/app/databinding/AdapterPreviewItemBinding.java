/*
 * Binds an item built on a FrameLayout root with two image views, ivImage and ivRemoveWater, and a
 * text view, tvLogo. Callers inflate through either overload or pass an existing view to bind.
 * bind checks all three children in order and throws before building anything if one is missing.
 * The fields are final and set once, so each binding stays tied to the view tree it was made from.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterPreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRemoveWater;

  @NonNull
  public final AppCompatTextView tvLogo;

  /**
   * Only bind calls this, after it has confirmed that all three children exist.
   */
  private AdapterPreviewItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivRemoveWater, @NonNull AppCompatTextView tvLogo) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRemoveWater = ivRemoveWater;
    this.tvLogo = tvLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent's layout
    // params, while the check below decides whether to add it.
    View root = inflater.inflate(R.layout.adapter_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPreviewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If iv_image is found but iv_removeWater is not, id still holds the iv_removeWater value at
    // the break, and that name goes into the message.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_removeWater;
      ImageView ivRemoveWater = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveWater == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      AppCompatTextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new AdapterPreviewItemBinding((FrameLayout) rootView, ivImage, ivRemoveWater, tvLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
