/*
 * Gives typed access to the activity_info_edit layout under a LinearLayoutCompat root: two
 * EditTexts, a clear ImageView, two LinearLayoutCompat rows, a TitleBar and two TextViews. inflate
 * inflates activity_info_edit and hands the root to bind. bind finds all eight children in field
 * order before the private constructor runs, so no public field is null.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;
import com.camera.scanner.app.view.TitleBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final EditText etName;

  /**
   * The field name is the camel-case form of the id iv_clear, just as tvEditNameTip is of
   * tv_edit_name_tip.
   */
  @NonNull
  public final ImageView ivClear;

  /**
   * llDes and llName reuse id names also found in activity_info, but each binding searches only
   * under its own root view.
   */
  @NonNull
  public final LinearLayoutCompat llDes;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEditNameTip;

  @NonNull
  public final TextView tvNum;

  private ActivityInfoEditBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etDes,
      @NonNull EditText etName, @NonNull ImageView ivClear, @NonNull LinearLayoutCompat llDes,
      @NonNull LinearLayoutCompat llName, @NonNull TitleBar titleBar,
      @NonNull TextView tvEditNameTip, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etDes = etDes;
    this.etName = etName;
    this.ivClear = ivClear;
    this.llDes = llDes;
    this.llName = llName;
    this.titleBar = titleBar;
    this.tvEditNameTip = tvEditNameTip;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true requires a non-null parent,
    // because the root is added by hand.
    View root = inflater.inflate(R.layout.activity_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each lookup first records its id, so the code after the block names exactly the view that
      // was null.
      id = R.id.etDes;
      EditText etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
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

      id = R.id.tv_edit_name_tip;
      TextView tvEditNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNameTip == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. etDes and etName share a type, so
      // swapping them compiles but binds the wrong fields.
      return new ActivityInfoEditBinding((LinearLayoutCompat) rootView, etDes, etName, ivClear,
          llDes, llName, titleBar, tvEditNameTip, tvNum);
    }
    // Example: without tvNum, seven lookups succeed and id is R.id.tvNum at the break. The thrown
    // message ends with its name in the form package:id/tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
