/*
 * Binds the activity_member_v2 layout to its ConstraintLayout root and six required children.
 * inflate builds the tree, adds it to a parent only when asked, and then calls bind. bind finds
 * each child by id in a set order and constructs the binding through the private constructor. If
 * any child is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMemberV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvCharge;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final View viewStatus;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private ActivityMemberV2Binding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView ivBg, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvCharge, @NonNull TextView tvPrivate, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvCharge = tvCharge;
    this.tvPrivate = tvPrivate;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the caller to place getRoot() in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root suitable layout params and
    // returns the root itself; the optional addView then attaches it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_member_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break here skips the return and keeps the failing id. With iv_close missing, checkbox and
    // iv_bg were found first, and the message is built from R.id.iv_close.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      AppCompatTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout must use that type at its top or this
      // throws ClassCastException.
      return new ActivityMemberV2Binding((ConstraintLayout) rootView, checkbox, ivBg, ivClose,
          tvCharge, tvPrivate, viewStatus);
    }
    // The id becomes a package:id/entry name so the error shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
