/*
 * Gives typed access to a page navigator layout: a LinearLayout root with two ImageViews, btnLeft
 * and btnRight, and a TextView, indicator. The inflate overloads load R.layout.page_navigator and
 * delegate to bind. bind looks up the three children in order and returns a holder only when all
 * exist.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class PageNavigatorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final TextView indicator;

  private PageNavigatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft,
      @NonNull ImageView btnRight, @NonNull TextView indicator) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.indicator = indicator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.page_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNavigatorBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    // Order is btnLeft, btnRight, then indicator, and the exception names the first one missing.
    // For example, it names btnRight when btnLeft exists but btnRight and indicator do not.
    missingId: {
      id = R.id.btnLeft;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new PageNavigatorBinding((LinearLayout) rootView, btnLeft, btnRight, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
