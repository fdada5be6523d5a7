/*
 * Gives typed access to a paper type item layout: a LinearLayout root with one TextView,
 * paperSizeHorName. The inflate overloads load R.layout.layout_item_paper_type and delegate to
 * bind, which finds that TextView or throws naming its ID.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutItemPaperTypeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paperSizeHorName;

  private LayoutItemPaperTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paperSizeHorName) {
    this.rootView = rootView;
    this.paperSizeHorName = paperSizeHorName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPaperTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_paper_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPaperTypeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    // With a single required child, the only way to reach the throw below is a missing
    // paperSizeHorName.
    missingId: {
      id = R.id.paperSizeHorName;
      TextView paperSizeHorName = ViewBindings.findChildViewById(rootView, id);
      if (paperSizeHorName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutItemPaperTypeBinding((LinearLayout) rootView, paperSizeHorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
