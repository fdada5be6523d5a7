/*
 * Wraps the dialog_file_func layout, whose root is itself a RecyclerView, so callers reach the
 * list through a typed field. Both inflate overloads end in bind, which checks for null and casts
 * the root.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

public final class DialogFileFuncBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, because the layout's root is the list, so getRoot and this field are
   * interchangeable.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogFileFuncBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_file_func, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException; passing parent to inflate with attach false still gives the root
      // LayoutParams from that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileFuncBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new DialogFileFuncBinding((RecyclerView) rootView, recyclerView);
  }
}
