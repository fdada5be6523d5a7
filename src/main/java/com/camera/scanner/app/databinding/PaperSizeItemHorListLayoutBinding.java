/*
 * Gives typed access to a paper size list item layout: a LinearLayout root with one TextView,
 * paperSizeHorName. The inflate overloads load R.layout.paper_size_item_hor_list_layout and
 * delegate to bind, which finds that TextView or throws naming its ID.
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

public final class PaperSizeItemHorListLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paperSizeHorName;

  private PaperSizeItemHorListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paperSizeHorName) {
    this.rootView = rootView;
    this.paperSizeHorName = paperSizeHorName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperSizeItemHorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperSizeItemHorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below by addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.paper_size_item_hor_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperSizeItemHorListLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    missingId: {
      id = R.id.paperSizeHorName;
      TextView paperSizeHorName = ViewBindings.findChildViewById(rootView, id);
      if (paperSizeHorName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a missing child has already been
      // caught above.
      return new PaperSizeItemHorListLayoutBinding((LinearLayout) rootView, paperSizeHorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
