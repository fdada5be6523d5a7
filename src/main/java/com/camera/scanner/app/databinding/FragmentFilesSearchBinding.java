/*
 * Gives typed access to the fragment_files_search layout: its ConstraintLayout root and five views
 * found by id, one of which is wrapped in a LayoutSearchBinding. inflate builds the tree and hands
 * its root to bind. bind stops at the first missing id and otherwise calls the private
 * constructor. mainContent is the root itself, not a separate child.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFilesSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Nested binding over the included search view, created by LayoutSearchBinding.bind while this
   * class's bind runs.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  /**
   * The root view again, not a separate child; it holds the same object as the private rootView.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCancel;

  private FragmentFilesSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivEmpty,
      @NonNull LayoutSearchBinding layoutSearch, @NonNull ConstraintLayout mainContent,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivEmpty = ivEmpty;
    this.layoutSearch = layoutSearch;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters; attaching is done by hand below, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_files_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesSearchBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // id is updated before each search so the throw below names the first missing view. With
    // fl_container and iv_empty present but layout_search absent, the message names layout_search
    // and nothing after it is checked.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      LayoutSearchBinding binding_layoutSearch = LayoutSearchBinding.bind(layoutSearch);

      // Cast before recycler_view and tv_cancel are searched, so a non-ConstraintLayout root
      // throws ClassCastException ahead of any missing-view message for those ids.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new FragmentFilesSearchBinding((ConstraintLayout) rootView, flContainer, ivEmpty,
          binding_layoutSearch, mainContent, recyclerView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
