/*
 * Gives typed access to a search layout whose RelativeLayout root holds an EditText, etSearch. The
 * inflate overloads load R.layout.layout_search and delegate to bind. bind requires etSearch and
 * stores the root twice: once privately for getRoot and once as the public rootView field.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSearchBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final EditText etSearch;

  /**
   * Same object as rootLayout; bind sets it from the root, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  private LayoutSearchBinding(@NonNull RelativeLayout rootLayout, @NonNull EditText etSearch,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.etSearch = etSearch;
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // below.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Unlike the etSearch lookup, this cast is not checked first. A non-RelativeLayout root
      // throws ClassCastException rather than the missing-view error.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new LayoutSearchBinding((RelativeLayout) rootView, etSearch, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
