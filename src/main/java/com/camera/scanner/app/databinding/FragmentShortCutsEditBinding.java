/*
 * Wraps the fragment_short_cuts_edit layout, whose ConstraintLayout root holds one required
 * RecyclerView. inflate creates the view tree and hands it to bind. bind finds the RecyclerView by
 * id and, if it is absent, throws a NullPointerException with that id's resource name.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentShortCutsEditBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentShortCutsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortCutsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortCutsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the root and not the parent is returned; the parent is
    // added to only when attachToParent is true. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_short_cuts_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortCutsEditBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be R.id.recyclerView when the block is left early, so the
    // error always names that view.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a view of another
      // type.
      return new FragmentShortCutsEditBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
