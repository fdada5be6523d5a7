/*
 * Gives typed access to the activity_login layout under a ConstraintLayout root: a CheckBox, two
 * EditTexts, a background ImageView, a LinearLayoutCompat and four TextViews. inflate inflates
 * activity_login and passes the root to bind. bind resolves the nine children in field order and
 * only then calls the private constructor, so each instance has every field set.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after the id checkbox unchanged, while iv_bg and tv_login become ivBg and tvLogin by
   * camel-casing.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayoutCompat llCode;

  /**
   * tvLogin, tvPrivate, tvSend and tvText1 are all TextViews, so only their ids keep them apart.
   */
  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvText1;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivBg,
      @NonNull LinearLayoutCompat llCode, @NonNull TextView tvLogin, @NonNull TextView tvPrivate,
      @NonNull TextView tvSend, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBg = ivBg;
    this.llCode = llCode;
    this.tvLogin = tvLogin;
    this.tvPrivate = tvPrivate;
    this.tvSend = tvSend;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is manual below, so attachToParent true
    // with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the id of the view that
      // came back null.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayoutCompat llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. With four TextViews and two EditTexts
      // of the same type, a swap would compile yet bind the wrong views.
      return new ActivityLoginBinding((ConstraintLayout) rootView, checkbox, etCode, etPhone, ivBg,
          llCode, tvLogin, tvPrivate, tvSend, tvText1);
    }
    // Example: a layout missing tvSend passes the first seven lookups and leaves id as R.id.tvSend
    // at the break. It then throws with a message ending in a name of the form package:id/tvSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
