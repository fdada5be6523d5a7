/*
 * Binds the recognition widget layout, whose root is a ConstraintLayout, to typed references for a
 * picture view and an animation ImageView. Inflation always goes through bind, which checks that
 * both children exist before building the holder and otherwise throws with the missing view's
 * resource name.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetRecognitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivPic;

  @NonNull
  public final ImageView ivAnimation;

  /**
   * Reachable only from bind, so both fields are known non-null.
   */
  private WidgetRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivPic, @NonNull ImageView ivAnimation) {
    this.rootView = rootView;
    this.aivPic = aivPic;
    this.ivAnimation = ivAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by addView instead, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRecognitionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: aiv_pic first, then iv_animation. If both are absent, only aiv_pic is
    // reported.
    missingId: {
      id = R.id.aiv_pic;
      AppCompatImageView aivPic = ViewBindings.findChildViewById(rootView, id);
      if (aivPic == null) {
        break missingId;
      }

      id = R.id.iv_animation;
      ImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new WidgetRecognitionBinding((ConstraintLayout) rootView, aivPic, ivAnimation);
    }
    // getResourceName gives the full resource name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
