/*
 * Gives typed access to a filter list item layout whose root is a CardView holding an ImageView
 * and a TextView. The inflate overloads load R.layout.layout_image_filter_item and delegate to
 * bind. bind requires both children and throws a NullPointerException naming the first missing
 * one.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutImageFilterItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewFilterItem;

  @NonNull
  public final TextView textViewFilterItem;

  private LayoutImageFilterItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewFilterItem, @NonNull TextView textViewFilterItem) {
    this.rootView = rootView;
    this.imageViewFilterItem = imageViewFilterItem;
    this.textViewFilterItem = textViewFilterItem;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, as the single-argument overload passes, the root stays detached.
    // When it is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_image_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageFilterItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    // imageViewFilterItem is checked before textViewFilterItem, so if both are missing the message
    // names imageViewFilterItem.
    missingId: {
      id = R.id.imageViewFilterItem;
      ImageView imageViewFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilterItem == null) {
        break missingId;
      }

      id = R.id.textViewFilterItem;
      TextView textViewFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new LayoutImageFilterItemBinding((CardView) rootView, imageViewFilterItem,
          textViewFilterItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of id, for example "Missing required view with
    // ID: <package>:id/textViewFilterItem" when only the text view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
