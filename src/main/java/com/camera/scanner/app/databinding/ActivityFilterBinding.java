/*
 * Gives typed access to the thirteen children of the activity_filter layout under a
 * ConstraintLayout root, among them two RecyclerViews, a ViewPager2, a Barrier, several buttons
 * and an included page navigator. inflate inflates activity_filter and hands the root to bind.
 * bind resolves every child in the order the fields are declared and only then calls the private
 * constructor, so any instance has every field set.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.camera.scanner.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper view, yet it is bound and required like any other
   * child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnCrop;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final MaterialButton btnRotateLeft;

  @NonNull
  public final ImageButton btnSave;

  /**
   * imageFilters and recyclerView are separate RecyclerViews found under different ids,
   * image_filters and recyclerView.
   */
  @NonNull
  public final RecyclerView imageFilters;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout llPager;

  /**
   * Holds the binding of the included page_navigator layout, not the included view itself.
   */
  @NonNull
  public final PageNavigatorBinding pageNavigator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound as a TextView from the set_all id; the field name is that id in camel case.
   */
  @NonNull
  public final TextView setAll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton btnCrop, @NonNull MaterialButton btnFilter,
      @NonNull MaterialButton btnRotateLeft, @NonNull ImageButton btnSave,
      @NonNull RecyclerView imageFilters, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout llPager, @NonNull PageNavigatorBinding pageNavigator,
      @NonNull RecyclerView recyclerView, @NonNull TextView setAll, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCrop = btnCrop;
    this.btnFilter = btnFilter;
    this.btnRotateLeft = btnRotateLeft;
    this.btnSave = btnSave;
    this.imageFilters = imageFilters;
    this.layoutButtons = layoutButtons;
    this.llPager = llPager;
    this.pageNavigator = pageNavigator;
    this.recyclerView = recyclerView;
    this.setAll = setAll;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false applies its layout params. Because addView is
    // called by hand below, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Every lookup first stores its id, so the reporting code after the block names the view
      // that came back null.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_crop;
      MaterialButton btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_rotate_left;
      MaterialButton btnRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateLeft == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.image_filters;
      RecyclerView imageFilters = ViewBindings.findChildViewById(rootView, id);
      if (imageFilters == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.ll_pager;
      LinearLayout llPager = ViewBindings.findChildViewById(rootView, id);
      if (llPager == null) {
        break missingId;
      }

      id = R.id.page_navigator;
      // The included layout is fetched as a plain View and then wrapped by
      // PageNavigatorBinding.bind. That call runs before recyclerView, set_all, toolbar and
      // viewPager are checked.
      View pageNavigator = ViewBindings.findChildViewById(rootView, id);
      if (pageNavigator == null) {
        break missingId;
      }
      PageNavigatorBinding binding_pageNavigator = PageNavigatorBinding.bind(pageNavigator);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.set_all;
      TextView setAll = ViewBindings.findChildViewById(rootView, id);
      if (setAll == null) {
        break missingId;
      }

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

      // Arguments follow the constructor's parameter order. The two RecyclerViews share a type, so
      // swapping them would still compile but bind each to the wrong field.
      return new ActivityFilterBinding((ConstraintLayout) rootView, barrier, btnCrop, btnFilter,
          btnRotateLeft, btnSave, imageFilters, layoutButtons, llPager, binding_pageNavigator,
          recyclerView, setAll, toolbar, viewPager);
    }
    // Example: a layout lacking only set_all passes the first ten lookups, sets id to R.id.set_all
    // and breaks on null. It then throws with a message ending in a name of the form
    // package:id/set_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
