/*
 * Wraps an item view whose root is a ConstraintLayout and which exposes no child views, giving
 * callers typed access to that root alone.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

public final class AdapterLoadMoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterLoadMoreItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added here rather than by the inflater, so attachToParent true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.adapter_load_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoadMoreItemBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds, so a null argument would otherwise yield
    // a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new AdapterLoadMoreItemBinding((ConstraintLayout) rootView);
  }
}
