/*
 * Binds the fragment_short_cuts layout: two image views, a RelativeLayout, a CardView, two text
 * views and a ViewPager2, under a ConstraintLayout root. Both inflate overloads lead into bind,
 * which a caller can also use directly on a view it already inflated. All seven children are
 * required. bind checks them in field order and throws a NullPointerException with the resource
 * name of the first one not found.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentShortCutsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout rlTopNav;

  @NonNull
  public final CardView tabsContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentShortCutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull ImageView ivSetting,
      @NonNull RelativeLayout rlTopNav, @NonNull CardView tabsContent, @NonNull TextView tvEdit,
      @NonNull TextView tvScan, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivSetting = ivSetting;
    this.rlTopNav = rlTopNav;
    this.tabsContent = tabsContent;
    this.tvEdit = tvEdit;
    this.tvScan = tvScan;
    this.viewpager = viewpager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortCutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortCutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. The parent,
    // when given, only shapes the layout params until addView attaches the view. Passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_short_cuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortCutsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so the message after the block names the child
    // that caused the break. For example, if only viewpager is missing, the message names
    // viewpager.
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

      id = R.id.rl_top_nav;
      RelativeLayout rlTopNav = ViewBindings.findChildViewById(rootView, id);
      if (rlTopNav == null) {
        break missingId;
      }

      id = R.id.tabs_content;
      CardView tabsContent = ViewBindings.findChildViewById(rootView, id);
      if (tabsContent == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentShortCutsBinding((ConstraintLayout) rootView, ivLogo, ivSetting, rlTopNav,
          tabsContent, tvEdit, tvScan, viewpager);
    }
    // The numeric id is turned into its resource name, so the failure shows which layout entry is
    // absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
