/*
 * Binds the signature drawing dialog layout to typed fields: two text actions, a container, a
 * MarkUpBottomView and a PhotoEditorView. inflate loads R.layout.dialog_sign_draw and delegates to
 * bind. bind looks up each view by ID and throws as soon as one is absent. As a result, any
 * instance it returns has all five views resolved.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;
import com.camera.scanner.app.camera.func.edit.widget.MarkUpBottomView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import androidx.viewbinding.ViewBindings;

public final class DialogSignDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MarkUpBottomView markupBottom;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final AppCompatTextView save;

  private DialogSignDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull FrameLayout flContainer,
      @NonNull MarkUpBottomView markupBottom, @NonNull PhotoEditorView photoEditorView,
      @NonNull AppCompatTextView save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.flContainer = flContainer;
    this.markupBottom = markupBottom;
    this.photoEditorView = photoEditorView;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container, so its layout_
    // attributes in the XML have no effect until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignDrawBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, fl_container, markup_bottom, photoEditorView, save. If both fl_container
    // and save are absent, the exception names fl_container, because the first break stops the
    // search.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.markup_bottom;
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // this ID that is not a MarkUpBottomView raises ClassCastException here rather than
      // returning null.
      MarkUpBottomView markupBottom = ViewBindings.findChildViewById(rootView, id);
      if (markupBottom == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root is stored only as the constructor's first argument. It is not looked up by ID, so
      // it needs no ID of its own in the layout.
      return new DialogSignDrawBinding((ConstraintLayout) rootView, cancel, flContainer,
          markupBottom, photoEditorView, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
