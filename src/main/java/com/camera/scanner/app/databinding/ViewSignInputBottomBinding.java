/*
 * Binds a bottom panel layout with a LinearLayout root to typed references for its color
 * RecyclerView, size SeekBar and size label. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order and throws at the first one missing.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSignInputBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView shapeColors;

  @NonNull
  public final SeekBar shapeSize;

  @NonNull
  public final TextView txtShapeSize;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ViewSignInputBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView shapeColors, @NonNull SeekBar shapeSize,
      @NonNull TextView txtShapeSize) {
    this.rootView = rootView;
    this.shapeColors = shapeColors;
    this.shapeSize = shapeSize;
    this.txtShapeSize = txtShapeSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignInputBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignInputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and uses parent only for layout params; addView does the attaching,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_sign_input_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignInputBottomBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break out of this block tells the code below which view was
    // absent.
    missingId: {
      id = R.id.shape_colors;
      RecyclerView shapeColors = ViewBindings.findChildViewById(rootView, id);
      if (shapeColors == null) {
        break missingId;
      }

      id = R.id.shape_size;
      SeekBar shapeSize = ViewBindings.findChildViewById(rootView, id);
      if (shapeSize == null) {
        break missingId;
      }

      id = R.id.txt_shape_size;
      TextView txtShapeSize = ViewBindings.findChildViewById(rootView, id);
      if (txtShapeSize == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, or a ClassCastException is thrown.
      return new ViewSignInputBottomBinding((LinearLayout) rootView, shapeColors, shapeSize,
          txtShapeSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
