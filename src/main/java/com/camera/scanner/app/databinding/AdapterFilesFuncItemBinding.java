/*
 * Holds the iv_check image, the plain View with id line and the tv_title text of
 * adapter_files_func_item, with its ConstraintLayout root. inflate hands the new layout to bind,
 * which resolves the three children in that order and throws on the first one absent.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterFilesFuncItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed only as View, so callers get no widget-specific methods on it, and bind accepts any
   * widget at this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AdapterFilesFuncItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull View line, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilesFuncItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is not added anywhere and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilesFuncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_files_func_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilesFuncItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Nothing is checked on the root beyond the cast, so a different top-level type fails with
      // ClassCastException.
      return new AdapterFilesFuncItemBinding((ConstraintLayout) rootView, ivCheck, line, tvTitle);
    }
    // id still holds the failing lookup's id, for example R.id.line when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
