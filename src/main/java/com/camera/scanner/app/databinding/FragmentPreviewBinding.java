/*
 * Holds the views of the fragment_preview layout: two image buttons, a text indicator, a linear
 * layout and two RecyclerViews, under a ConstraintLayout root that is also exposed as mainContent.
 * The inflate overloads inflate the layout and pass its root to bind, which can also be called
 * directly on an existing view. bind resolves each child by id in field order and throws a
 * NullPointerException naming the first absent id. mainContent is never looked up, so it can never
 * be the id reported missing.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPreviewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final LinearLayout llIndicator;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFunc;

  private FragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnLeft, @NonNull ImageButton btnRight, @NonNull TextView indicator,
      @NonNull LinearLayout llIndicator, @NonNull ConstraintLayout mainContent,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewFunc) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.indicator = indicator;
    this.llIndicator = llIndicator;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.recyclerViewFunc = recyclerViewFunc;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView returns the layout root instead of the parent.
    // Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, the throw after the block reports the lookup that
    // failed. For example, with btnLeft and btnRight present but indicator absent, it names
    // indicator.
    missingId: {
      id = R.id.btnLeft;
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      // The root doubles as mainContent, so this step needs no lookup or null check. The cast
      // fails with ClassCastException if the root is another view type.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewFunc;
      RecyclerView recyclerViewFunc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFunc == null) {
        break missingId;
      }

      return new FragmentPreviewBinding((ConstraintLayout) rootView, btnLeft, btnRight, indicator,
          llIndicator, mainContent, recyclerView, recyclerViewFunc);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
