/*
 * Gives typed access to the activity_info layout under a LinearLayoutCompat root: an avatar
 * ImageFilterView, a camera ImageView, two LinearLayoutCompat rows, a TitleBar and two
 * AppCompatTextViews. inflate inflates activity_info and passes the root to bind. bind finds all
 * seven children in field order and only then builds the instance through the private constructor.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;
import com.camera.scanner.app.view.TitleBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * ImageFilterView comes from the ConstraintLayout utils package; a view of another class under
   * this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  /**
   * The field name is the camel-case form of the id iv_camera; the other ids in this layout
   * already match their field names.
   */
  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayoutCompat llDes;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  private ActivityInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivCamera,
      @NonNull LinearLayoutCompat llDes, @NonNull LinearLayoutCompat llName,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCamera = ivCamera;
    this.llDes = llDes;
    this.llName = llName;
    this.titleBar = titleBar;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id holds the last id searched, so after any break it names the missing view.
      id = R.id.ivAvatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.llDes;
      LinearLayoutCompat llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayoutCompat llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root; any other root throws ClassCastException.
      return new ActivityInfoBinding((LinearLayoutCompat) rootView, ivAvatar, ivCamera, llDes,
          llName, titleBar, tvDes, tvName);
    }
    // Example: if tvDes is absent, the first five lookups succeed and id is R.id.tvDes at the
    // break. getResourceName turns it into a full name of the form package:id/tvDes for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
