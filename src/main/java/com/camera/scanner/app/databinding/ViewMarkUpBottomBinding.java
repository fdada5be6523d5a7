/*
 * Gives typed access to a layout whose LinearLayout root holds two ImageViews (ivEraser, ivUndo),
 * a RecyclerView (shapeColors), two SeekBars (shapeOpacity, shapeSize) and two TextViews. The
 * inflate overloads load R.layout.view_mark_up_bottom and delegate to bind. bind looks up the
 * seven children in a fixed order and builds the holder only when every one is found, so all
 * fields of an instance are non-null.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class ViewMarkUpBottomBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final RecyclerView shapeColors;

  @NonNull
  public final SeekBar shapeOpacity;

  @NonNull
  public final SeekBar shapeSize;

  @NonNull
  public final TextView txtOpacity;

  @NonNull
  public final TextView txtShapeSize;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it passes only
   * views it has already found.
   */
  private ViewMarkUpBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEraser,
      @NonNull ImageView ivUndo, @NonNull RecyclerView shapeColors, @NonNull SeekBar shapeOpacity,
      @NonNull SeekBar shapeSize, @NonNull TextView txtOpacity, @NonNull TextView txtShapeSize) {
    this.rootView = rootView;
    this.ivEraser = ivEraser;
    this.ivUndo = ivUndo;
    this.shapeColors = shapeColors;
    this.shapeOpacity = shapeOpacity;
    this.shapeSize = shapeSize;
    this.txtOpacity = txtOpacity;
    this.txtShapeSize = txtShapeSize;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkUpBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkUpBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, but attaching is done below, so a non-null parent
    // is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_mark_up_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkUpBottomBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    // Lookups run in field order, from ivEraser through txtShapeSize, and the exception names the
    // first missing one. For example, if shapeColors and txtOpacity are both absent, only
    // shapeColors is reported.
    missingId: {
      id = R.id.ivEraser;
      ImageView ivEraser = ViewBindings.findChildViewById(rootView, id);
      if (ivEraser == null) {
        break missingId;
      }

      id = R.id.ivUndo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.shapeColors;
      RecyclerView shapeColors = ViewBindings.findChildViewById(rootView, id);
      if (shapeColors == null) {
        break missingId;
      }

      id = R.id.shapeOpacity;
      SeekBar shapeOpacity = ViewBindings.findChildViewById(rootView, id);
      if (shapeOpacity == null) {
        break missingId;
      }

      id = R.id.shapeSize;
      SeekBar shapeSize = ViewBindings.findChildViewById(rootView, id);
      if (shapeSize == null) {
        break missingId;
      }

      id = R.id.txtOpacity;
      TextView txtOpacity = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity == null) {
        break missingId;
      }

      id = R.id.txtShapeSize;
      TextView txtShapeSize = ViewBindings.findChildViewById(rootView, id);
      if (txtShapeSize == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException after all
      // seven lookups succeed.
      return new ViewMarkUpBottomBinding((LinearLayout) rootView, ivEraser, ivUndo, shapeColors,
          shapeOpacity, shapeSize, txtOpacity, txtShapeSize);
    }
    // The message uses the resource name of the last id set, such as one ending in id/txtShapeSize
    // when only that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
