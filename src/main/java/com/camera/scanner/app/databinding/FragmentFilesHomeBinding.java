/*
 * Gives typed access to the fragment_files_home layout: its ConstraintLayout root and fifteen
 * views found by id under it, two of which are wrapped in their own LayoutFakeSearchBinding and
 * LayoutSearchBinding. The inflate overloads build the tree and pass its root to bind. bind checks
 * the ids in a fixed order, throws on the first one not found, and otherwise hands every reference
 * to the private constructor. The root appears twice, as the private field behind getRoot and as
 * the public mainContent, so both name one object.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFilesHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same root here and in mainContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Group groupCharge;

  @NonNull
  public final ImageView ivBgCharge;

  @NonNull
  public final AppCompatImageView ivCreateDir;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivSetting;

  /**
   * A nested binding, not a plain view: its children are reached through that binding's own
   * fields, which are resolved when bind runs.
   */
  @NonNull
  public final LayoutFakeSearchBinding layoutFakeSearch;

  @NonNull
  public final LayoutSearchBinding layoutSearch;

  /**
   * Never looked up by id; bind assigns the cast root itself, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTopNav;

  @NonNull
  public final AppCompatTextView tvCharge;

  @NonNull
  public final AppCompatTextView tvChargeDetail;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so no argument is null.
   */
  private FragmentFilesHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull Group groupCharge, @NonNull ImageView ivBgCharge,
      @NonNull AppCompatImageView ivCreateDir, @NonNull ImageView ivEmpty,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivSetting, @NonNull LayoutFakeSearchBinding layoutFakeSearch,
      @NonNull LayoutSearchBinding layoutSearch, @NonNull ConstraintLayout mainContent,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTopNav,
      @NonNull AppCompatTextView tvCharge, @NonNull AppCompatTextView tvChargeDetail,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.groupCharge = groupCharge;
    this.ivBgCharge = ivBgCharge;
    this.ivCreateDir = ivCreateDir;
    this.ivEmpty = ivEmpty;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.ivSetting = ivSetting;
    this.layoutFakeSearch = layoutFakeSearch;
    this.layoutSearch = layoutSearch;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.rlTopNav = rlTopNav;
    this.tvCharge = tvCharge;
    this.tvChargeDetail = tvChargeDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only supplies layout parameters here. Attaching happens on the next lines,
    // and a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_files_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesHomeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Each step sets id before searching, so a break leaves id on the first id that was not found.
    // The labeled block lets the single throw below serve all fifteen lookups.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.group_charge;
      Group groupCharge = ViewBindings.findChildViewById(rootView, id);
      if (groupCharge == null) {
        break missingId;
      }

      id = R.id.iv_bg_charge;
      ImageView ivBgCharge = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCharge == null) {
        break missingId;
      }

      id = R.id.iv_create_dir;
      AppCompatImageView ivCreateDir = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateDir == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_fake_search;
      View layoutFakeSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutFakeSearch == null) {
        break missingId;
      }
      // Any failure inside LayoutFakeSearchBinding.bind surfaces here, before the remaining ids
      // are checked, so it takes precedence over, say, a missing tv_title.
      LayoutFakeSearchBinding binding_layoutFakeSearch = LayoutFakeSearchBinding.bind(layoutFakeSearch);

      id = R.id.layout_search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      LayoutSearchBinding binding_layoutSearch = LayoutSearchBinding.bind(layoutSearch);

      // The cast happens before recycler_view is searched, so a root that is not a
      // ConstraintLayout throws ClassCastException even if later views are also missing.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top_nav;
      RelativeLayout rlTopNav = ViewBindings.findChildViewById(rootView, id);
      if (rlTopNav == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      AppCompatTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_charge_detail;
      AppCompatTextView tvChargeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, first for the private root field and again as mainContent.
      return new FragmentFilesHomeBinding((ConstraintLayout) rootView, flContainer, groupCharge,
          ivBgCharge, ivCreateDir, ivEmpty, ivLogo, ivMore, ivSetting, binding_layoutFakeSearch,
          binding_layoutSearch, mainContent, recyclerView, rlTopNav, tvCharge, tvChargeDetail,
          tvTitle);
    }
    // getResourceName returns a package:type/entry string, so a missing tv_title yields a message
    // ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
