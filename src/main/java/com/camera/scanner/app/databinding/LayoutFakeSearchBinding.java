/*
 * Gives typed access to a RelativeLayout layout holding one TextView, tvSearch. The inflate
 * overloads load R.layout.layout_fake_search and delegate to bind. bind requires tvSearch and
 * stores the same root object twice: privately for getRoot and publicly as the rootView field.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFakeSearchBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvSearch;

  private LayoutFakeSearchBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rootView, @NonNull TextView tvSearch) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutFakeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFakeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_fake_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFakeSearchBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    missingId: {
      // The root is cast before the lookup, so a non-RelativeLayout root fails with
      // ClassCastException even when tvSearch exists.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new LayoutFakeSearchBinding((RelativeLayout) rootView, rootView1, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
