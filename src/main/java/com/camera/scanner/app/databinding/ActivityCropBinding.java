/*
 * Gives typed access to the activity_crop layout: three MaterialButtons, a save ImageButton, a
 * Toolbar, a ViewPager2 and an included page navigator. inflate inflates activity_crop and passes
 * the root to bind. bind resolves the seven children in a fixed order and only then calls the
 * private constructor, so no instance is built with a missing view.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.camera.scanner.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRotateLeft;

  @NonNull
  public final MaterialButton btnRotateRight;

  @NonNull
  public final ImageButton btnSave;

  @NonNull
  public final MaterialButton btnSelectAll;

  /**
   * Holds the binding of the included page_navigator layout rather than a view; that layout's own
   * children are reached through it.
   */
  @NonNull
  public final PageNavigatorBinding pageNavigator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCropBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRotateLeft, @NonNull MaterialButton btnRotateRight,
      @NonNull ImageButton btnSave, @NonNull MaterialButton btnSelectAll,
      @NonNull PageNavigatorBinding pageNavigator, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnRotateLeft = btnRotateLeft;
    this.btnRotateRight = btnRotateRight;
    this.btnSave = btnSave;
    this.btnSelectAll = btnSelectAll;
    this.pageNavigator = pageNavigator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take the parent's layout params
    // without being attached. A true flag with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view just searched, which is the
      // id the code after the block reports.
      id = R.id.btn_rotate_left;
      MaterialButton btnRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateLeft == null) {
        break missingId;
      }

      id = R.id.btn_rotate_right;
      MaterialButton btnRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateRight == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      MaterialButton btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.page_navigator;
      // The included layout is found as a plain View, since the field needs its binding class
      // rather than a widget type.
      View pageNavigator = ViewBindings.findChildViewById(rootView, id);
      if (pageNavigator == null) {
        break missingId;
      }
      // This nested bind runs before toolbar and viewPager are looked up, so whatever
      // PageNavigatorBinding.bind checks happens ahead of those two.
      PageNavigatorBinding binding_pageNavigator = PageNavigatorBinding.bind(pageNavigator);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCropBinding((LinearLayout) rootView, btnRotateLeft, btnRotateRight,
          btnSave, btnSelectAll, binding_pageNavigator, toolbar, viewPager);
    }
    // Example: if btn_save is absent, btn_rotate_left and btn_rotate_right are found, id becomes
    // R.id.btn_save, and the null result breaks out. The message then ends with that id's full
    // resource name, of the form package:id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
