/*
 * Binds an item whose root is a LinearLayoutCompat holding an image view, ivCheck, and a text
 * view, tvType. Both inflate overloads end in bind. bind finds the two children in order and
 * throws a NullPointerException naming the first one absent, so callers get either a complete
 * binding or an error.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterPhotoQualityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvType;

  private AdapterPhotoQualityItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhotoQualityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout params from the layout until
    // something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhotoQualityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_photo_quality_item, parent, false);
    // Attachment happens here rather than in the inflater. A true flag with a null parent fails at
    // addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhotoQualityItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in a fixed order, iv_check before tv_type. The first null jumps to the error
    // with id still set to that view's value.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new AdapterPhotoQualityItemBinding((LinearLayoutCompat) rootView, ivCheck, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
