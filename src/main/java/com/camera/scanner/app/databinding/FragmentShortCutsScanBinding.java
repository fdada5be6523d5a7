/*
 * Exposes the views of the fragment_short_cuts_scan layout, whose root is a LinearLayoutCompat
 * rather than a ConstraintLayout. The bound views are image views, a nested LinearLayoutCompat,
 * two RecyclerViews, a RelativeLayout and a text view. inflate builds the view tree and passes its
 * root to bind, and bind can also be called on a view inflated elsewhere. bind checks all nine
 * children in field order and throws a NullPointerException naming the first missing id, so every
 * public field is non-null once an instance exists.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentShortCutsScanBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayoutCompat llDes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewEdit;

  @NonNull
  public final RelativeLayout rlTopNav;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final AppCompatTextView tv1;

  private FragmentShortCutsScanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull ImageView ivSetting, @NonNull ImageView ivVip,
      @NonNull LinearLayoutCompat llDes, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewEdit, @NonNull RelativeLayout rlTopNav,
      @NonNull ImageView topBg, @NonNull AppCompatTextView tv1) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivSetting = ivSetting;
    this.ivVip = ivVip;
    this.llDes = llDes;
    this.recyclerView = recyclerView;
    this.recyclerViewEdit = recyclerViewEdit;
    this.rlTopNav = rlTopNav;
    this.topBg = topBg;
    this.tv1 = tv1;
  }

  /**
   * Returns a LinearLayoutCompat, unlike the ConstraintLayout roots of the other bindings, so code
   * that holds the root must use this type.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortCutsScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortCutsScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then optionally added, so the result is this layout's
    // root and not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_short_cuts_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortCutsScanBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so at a break id holds the failing child. For
    // example, with the first four children found and recyclerView absent, the message names
    // recyclerView. When several children are missing, only the earliest in this order is
    // reported.
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayoutCompat llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewEdit;
      RecyclerView recyclerViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEdit == null) {
        break missingId;
      }

      id = R.id.rl_top_nav;
      RelativeLayout rlTopNav = ViewBindings.findChildViewById(rootView, id);
      if (rlTopNav == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a LinearLayoutCompat.
      return new FragmentShortCutsScanBinding((LinearLayoutCompat) rootView, ivLogo, ivSetting,
          ivVip, llDes, recyclerView, recyclerViewEdit, rlTopNav, topBg, tv1);
    }
    // The resource name of the failing id goes into the exception message, so a layout that has
    // lost a view is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
