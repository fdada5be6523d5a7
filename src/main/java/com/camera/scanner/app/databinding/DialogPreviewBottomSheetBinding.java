/*
 * Binds the dialog_preview_bottom_sheet layout under a ConstraintLayout root: a ConstraintLayout
 * Group, two plain View fields, a RecyclerView and two AppCompatTextViews. bind looks them up in
 * the order group, line, line_top, recycler_view, tv_cancel, tv_tip and builds the binding only
 * when all six are found. Both inflate overloads end in bind, so a returned binding never has a
 * null field.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogPreviewBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Group; it is the first lookup, so a layout lacking every child reports group.
   */
  @NonNull
  public final Group group;

  /**
   * line and lineTop are typed as View, so any view class under those ids is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTip;

  private DialogPreviewBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull View line, @NonNull View lineTop,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.group = group;
    this.line = line;
    this.lineTop = lineTop;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for LayoutParams even though attach is false; when parent is null, the
    // root's layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.dialog_preview_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Example: if line is present but line_top is missing, id is R.id.line_top when the break
      // leaves the block, and recycler_view onward are never searched.
      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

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

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so only a layout with every child but a
      // non-ConstraintLayout root fails here.
      return new DialogPreviewBottomSheetBinding((ConstraintLayout) rootView, group, line, lineTop,
          recyclerView, tvCancel, tvTip);
    }
    // Reached only by a break; id then names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
