/*
 * Binds the main edit screen layout to typed fields: top navigation, a ViewPager2, three
 * RecyclerViews, a MarkUpBottomView, page buttons and an indicator. inflate loads
 * R.layout.fragment_edit and delegates to bind. bind resolves eighteen children by ID in a fixed
 * order and takes mainContent from the root itself. mainContent and getRoot therefore return the
 * same ConstraintLayout. The first absent ID stops the lookups and is reported in a
 * NullPointerException.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.camera.scanner.app.R;
import com.camera.scanner.app.camera.func.edit.widget.MarkUpBottomView;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addText;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final ImageView child;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayout llIndicator;

  /**
   * Holds the same object as rootView. bind assigns it from the root rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final MarkUpBottomView markupBottom;

  /**
   * Unrelated to the parent argument of inflate. This is the RelativeLayout found under
   * R.id.parent inside the layout.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTopNav;

  @NonNull
  public final RecyclerView signRecyclerView;

  @NonNull
  public final RecyclerView signTypeRecyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * All nineteen arguments are positional, and several types repeat, such as two ImageButtons, two
   * RecyclerViews plus signTypeRecyclerView, and two RelativeLayouts. A swap between same-typed
   * arguments compiles but binds the wrong view.
   */
  private FragmentEditBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView addText,
      @NonNull ImageButton btnLeft, @NonNull ImageButton btnRight, @NonNull ImageView child,
      @NonNull TextView indicator, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSave, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayout llIndicator, @NonNull ConstraintLayout mainContent,
      @NonNull MarkUpBottomView markupBottom, @NonNull RelativeLayout parent,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTopNav,
      @NonNull RecyclerView signRecyclerView, @NonNull RecyclerView signTypeRecyclerView,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.addText = addText;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.child = child;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.llBottom = llBottom;
    this.llIndicator = llIndicator;
    this.mainContent = mainContent;
    this.markupBottom = markupBottom;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.rlTopNav = rlTopNav;
    this.signRecyclerView = signRecyclerView;
    this.signTypeRecyclerView = signTypeRecyclerView;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no LayoutParams from a container until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root. Attaching happens by the explicit
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break leaves id on the first missing view. For
    // example, if ivSave is absent, every lookup after it is skipped and the message names ivSave.
    missingId: {
      id = R.id.addText;
      AppCompatTextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.child;
      ImageView child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSave;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      // The root layout itself serves as the main content container.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      // mainContent needs no check because it is the root itself; ViewBindings.findChildViewById
      // searches only below the root. The lookups resume here with markup_bottom.
      id = R.id.markup_bottom;
      MarkUpBottomView markupBottom = ViewBindings.findChildViewById(rootView, id);
      if (markupBottom == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTopNav;
      RelativeLayout rlTopNav = ViewBindings.findChildViewById(rootView, id);
      if (rlTopNav == null) {
        break missingId;
      }

      id = R.id.sign_recyclerView;
      RecyclerView signRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (signRecyclerView == null) {
        break missingId;
      }

      id = R.id.sign_type_recyclerView;
      RecyclerView signTypeRecyclerView =
          ViewBindings.findChildViewById(rootView, id);
      if (signTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // A ViewPager2 is required under this ID. A view of another class raises ClassCastException
      // at this assignment instead of taking the null branch.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainContent, so both fields refer
      // to one view.
      return new FragmentEditBinding((ConstraintLayout) rootView, addText, btnLeft, btnRight, child,
          indicator, ivBack, ivSave, llBottom, llIndicator, mainContent, markupBottom, parent,
          recyclerView, rlTopNav, signRecyclerView, signTypeRecyclerView, tvTitle, viewpager);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
