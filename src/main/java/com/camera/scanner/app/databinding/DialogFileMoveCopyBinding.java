/*
 * Binds the dialog_file_move_copy layout. inflate builds the view tree and hands it to bind, which
 * looks up six child views by id, wraps the layout_search subtree in its own LayoutSearchBinding
 * and reuses the ConstraintLayout root as mainContent. A binding is built only when every lookup
 * succeeds; otherwise bind throws naming the first absent id, so callers can read every field
 * without null checks.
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
import com.camera.scanner.app.view.TitleBar;

import androidx.viewbinding.ViewBindings;

public final class DialogFileMoveCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Nested binding for the included search layout, built by LayoutSearchBinding.bind on the view
   * found under layout_search.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  /**
   * Same object as rootView; the root ConstraintLayout is also exposed under this name.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvGoBack;

  private DialogFileMoveCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivEmpty,
      @NonNull LayoutSearchBinding layoutSearch, @NonNull ConstraintLayout mainContent,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvGoBack) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivEmpty = ivEmpty;
    this.layoutSearch = layoutSearch;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvGoBack = tvGoBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileMoveCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileMoveCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_file_move_copy, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileMoveCopyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_container;
      // findChildViewById returns whatever type the variable declares, so a view with this id but
      // a different class fails with ClassCastException here rather than returning null.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // Example: with fl_container present and iv_empty absent, id was set to R.id.iv_empty just
      // before this lookup, so the exception names iv_empty and no later view is searched.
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

      // The root cast happens here, between lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException before recycler_view, title_bar and tv_go_back are searched.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_go_back;
      AppCompatTextView tvGoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBack == null) {
        break missingId;
      }

      return new DialogFileMoveCopyBinding((ConstraintLayout) rootView, flContainer, ivEmpty,
          binding_layoutSearch, mainContent, recyclerView, titleBar, tvGoBack);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is appended
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
