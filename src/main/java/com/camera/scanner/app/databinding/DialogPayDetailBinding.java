/*
 * Binds the dialog_pay_detail layout: four ImageViews and six TextViews under a ConstraintLayout
 * root. inflate creates the tree, and bind resolves all ten children in a fixed order, checkbox
 * first and tv_title last. It returns a binding holding every one or throws a NullPointerException
 * with the first id that is absent. The fields are public and final, so callers read the views
 * directly and the binding holds no other state.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogPayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so bind throws ClassCastException if the checkbox id belongs to a view
   * that is not an ImageView.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvContinueTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so no argument is
   * null.
   */
  private DialogPayDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivMsg,
      @NonNull TextView tvCharge, @NonNull TextView tvContinueTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvPrivate, @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivMsg = ivMsg;
    this.tvCharge = tvCharge;
    this.tvContinueTime = tvContinueTime;
    this.tvEndTime = tvEndTime;
    this.tvPrivate = tvPrivate;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_detail, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: a layout missing both iv_close and
      // tv_end_time reports iv_close, since the search stops at the first break.
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_continue_time;
      TextView tvContinueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after the tenth lookup, so a wrong root class surfaces as
      // ClassCastException only when all children exist.
      return new DialogPayDetailBinding((ConstraintLayout) rootView, checkbox, ivBg, ivClose, ivMsg,
          tvCharge, tvContinueTime, tvEndTime, tvPrivate, tvStartTime, tvTitle);
    }
    // Resolves the int id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
