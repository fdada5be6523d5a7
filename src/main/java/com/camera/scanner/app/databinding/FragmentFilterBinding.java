/*
 * Gives typed access to the fragment_filter layout: a ConstraintLayout root and sixteen children
 * found by id. The children are a Barrier, two ImageButtons, two RecyclerViews, three
 * LinearLayouts, a ViewPager2 and seven TextViews. Both inflate overloads build the tree and pass
 * its root to bind. bind checks the ids in a fixed order, throws on the first missing one, and
 * otherwise feeds all of them to the private constructor. The binding does no lookups after
 * construction.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper; it is still required, so bind fails if the layout lacks its id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnCrop;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final TextView btnPaper;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final TextView btnRotate;

  /**
   * One of two RecyclerViews; each has its own id, image_filters here and recycler_view below, so
   * they are separate widgets.
   */
  @NonNull
  public final RecyclerView imageFilters;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout llPager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView setAll;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; reachable only through bind, which passes it the root plus every child after all
   * sixteen lookups have succeeded.
   */
  private FragmentFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView btnCrop, @NonNull TextView btnDelete, @NonNull TextView btnFilter,
      @NonNull ImageButton btnLeft, @NonNull TextView btnPaper, @NonNull ImageButton btnRight,
      @NonNull TextView btnRotate, @NonNull RecyclerView imageFilters, @NonNull TextView indicator,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout llPager, @NonNull RecyclerView recyclerView, @NonNull TextView setAll,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCrop = btnCrop;
    this.btnDelete = btnDelete;
    this.btnFilter = btnFilter;
    this.btnLeft = btnLeft;
    this.btnPaper = btnPaper;
    this.btnRight = btnRight;
    this.btnRotate = btnRotate;
    this.imageFilters = imageFilters;
    this.indicator = indicator;
    this.layoutButtons = layoutButtons;
    this.linearlayout = linearlayout;
    this.llPager = llPager;
    this.recyclerView = recyclerView;
    this.setAll = setAll;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only provides layout parameters and attaching is done by
    // hand, so attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Every step sets id before searching, so breaking out of this block leaves id on the first
    // missing view. If barrier through image_filters are all found but indicator is absent, the
    // exception names indicator and the six later ids are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_crop;
      TextView btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_paper;
      TextView btnPaper = ViewBindings.findChildViewById(rootView, id);
      if (btnPaper == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      TextView btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.image_filters;
      RecyclerView imageFilters = ViewBindings.findChildViewById(rootView, id);
      if (imageFilters == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.ll_pager;
      LinearLayout llPager = ViewBindings.findChildViewById(rootView, id);
      if (llPager == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.set_all;
      TextView setAll = ViewBindings.findChildViewById(rootView, id);
      if (setAll == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // As with every lookup, findChildViewById takes its return type from the variable, so a view
      // under this id that is not a ViewPager2 throws ClassCastException here rather than the
      // missing-view exception.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException only when every child was found.
      return new FragmentFilterBinding((ConstraintLayout) rootView, barrier, btnCrop, btnDelete,
          btnFilter, btnLeft, btnPaper, btnRight, btnRotate, imageFilters, indicator, layoutButtons,
          linearlayout, llPager, recyclerView, setAll, viewPager);
    }
    // getResourceName turns the stored id into a package:type/entry name, such as one ending in
    // id/indicator for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
