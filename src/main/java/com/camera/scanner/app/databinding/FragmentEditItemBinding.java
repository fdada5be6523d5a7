/*
 * Binds a page layout whose root is itself a PhotoEditorView. bind does no ID lookups and stores
 * that single view twice: as rootView for getRoot and as the public photoEditorView field.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class FragmentEditItemBinding implements ViewBinding {
  @NonNull
  private final PhotoEditorView rootView;

  @NonNull
  public final PhotoEditorView photoEditorView;

  private FragmentEditItemBinding(@NonNull PhotoEditorView rootView,
      @NonNull PhotoEditorView photoEditorView) {
    this.rootView = rootView;
    this.photoEditorView = photoEditorView;
  }

  @Override
  @NonNull
  public PhotoEditorView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditItemBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is rootView, before any
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a PhotoEditorView. photoEditorView and rootView
    // end up as the same object.
    PhotoEditorView photoEditorView = (PhotoEditorView) rootView;

    return new FragmentEditItemBinding((PhotoEditorView) rootView, photoEditorView);
  }
}
