/*
 * Binds the activity_member_detail layout, whose root is a FrameLayout, to ten required child
 * views, one of them the app's own TitleBar. inflate produces the tree and always finishes in
 * bind, which looks each view up by id in a fixed order and builds the binding only when all ten
 * are present. A missing view ends bind with a NullPointerException that carries the resource name
 * of the first id not found. Because the constructor is private, every instance has all of its
 * fields set.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;
import com.camera.scanner.app.view.TitleBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityMemberDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout conDes;

  @NonNull
  public final AppCompatImageView ivFunc;

  @NonNull
  public final AppCompatImageView ivSubtitle;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvFuncTitle;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, once all ten lookups have returned views.
   */
  private ActivityMemberDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout conDes, @NonNull AppCompatImageView ivFunc,
      @NonNull AppCompatImageView ivSubtitle, @NonNull AppCompatImageView ivTitle,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvBtn, @NonNull AppCompatTextView tvFuncTitle,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.conDes = conDes;
    this.ivFunc = ivFunc;
    this.ivSubtitle = ivSubtitle;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvBtn = tvBtn;
    this.tvFuncTitle = tvFuncTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can produce fitting layout params; attaching
    // is done by hand below, so the method always works with the layout's own root. A true
    // attachToParent with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.activity_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each null result leaves this block early, with id still set to the view that was not found,
    // and skips the constructor call. For example, if iv_title is missing, conDes, ivFunc and
    // ivSubtitle have been found, id holds R.id.iv_title, and that name ends up in the exception.
    missingId: {
      id = R.id.conDes;
      ConstraintLayout conDes = ViewBindings.findChildViewById(rootView, id);
      if (conDes == null) {
        break missingId;
      }

      id = R.id.ivFunc;
      AppCompatImageView ivFunc = ViewBindings.findChildViewById(rootView, id);
      if (ivFunc == null) {
        break missingId;
      }

      id = R.id.ivSubtitle;
      AppCompatImageView ivSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtitle == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The lookup's result type must match the view actually declared under title_bar; a
      // different class there surfaces as a ClassCastException.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvFuncTitle;
      AppCompatTextView tvFuncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityMemberDetailBinding((FrameLayout) rootView, conDes, ivFunc, ivSubtitle,
          ivTitle, recyclerView, titleBar, tvBtn, tvFuncTitle, tvTip, tvTitle);
    }
    // The id is resolved to its package:id/entry form so the message points at the exact layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
