/*
 * Binds an item whose root is itself an AppCompatImageView with no child views, and exposes that
 * same view both as the root and as the image field.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

public final class AdapterSignImageItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView image;

  private AdapterSignImageItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSignImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSignImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only builds layout params from parent. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.adapter_sign_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSignImageItemBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds, so without it the binding's two fields
    // would both be null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens because the root is the image itself, and a root of any other type
    // throws ClassCastException here.
    AppCompatImageView image = (AppCompatImageView) rootView;

    // image and rootView refer to the same object, so a change made through one is seen through
    // the other.
    return new AdapterSignImageItemBinding((AppCompatImageView) rootView, image);
  }
}
