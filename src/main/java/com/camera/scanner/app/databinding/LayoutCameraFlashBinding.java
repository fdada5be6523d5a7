/*
 * Binds the layout_camera_flash layout, whose root is itself a MaterialButtonToggleGroup holding
 * four MaterialButtons. inflate builds the tree and passes it to bind. bind looks up the four
 * buttons by id and throws a NullPointerException naming the first missing one. The toggle group
 * is never searched for: flashToggleGroup and the private root are the same object, so checked
 * state read through either one is the same.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.camera.scanner.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.viewbinding.ViewBindings;

public final class LayoutCameraFlashBinding {
  @NonNull
  private final MaterialButtonToggleGroup rootView;

  @NonNull
  public final MaterialButton flashAlwaysOn;

  @NonNull
  public final MaterialButton flashAuto;

  @NonNull
  public final MaterialButton flashOff;

  @NonNull
  public final MaterialButton flashOn;

  /**
   * This is the same instance as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final MaterialButtonToggleGroup flashToggleGroup;

  private LayoutCameraFlashBinding(@NonNull MaterialButtonToggleGroup rootView,
      @NonNull MaterialButton flashAlwaysOn, @NonNull MaterialButton flashAuto,
      @NonNull MaterialButton flashOff, @NonNull MaterialButton flashOn,
      @NonNull MaterialButtonToggleGroup flashToggleGroup) {
    this.rootView = rootView;
    this.flashAlwaysOn = flashAlwaysOn;
    this.flashAuto = flashAuto;
    this.flashOff = flashOff;
    this.flashOn = flashOn;
    this.flashToggleGroup = flashToggleGroup;
  }

  @NonNull
  public MaterialButtonToggleGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the group itself, then added to the
    // parent only when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_camera_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraFlashBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order flashAlwaysOn, flashAuto, flashOff, flashOn, with id set before
    // each. When several buttons are missing, the message names the earliest in that order.
    missingId: {
      id = R.id.flashAlwaysOn;
      MaterialButton flashAlwaysOn = ViewBindings.findChildViewById(rootView, id);
      if (flashAlwaysOn == null) {
        break missingId;
      }

      id = R.id.flashAuto;
      MaterialButton flashAuto = ViewBindings.findChildViewById(rootView, id);
      if (flashAuto == null) {
        break missingId;
      }

      id = R.id.flashOff;
      MaterialButton flashOff = ViewBindings.findChildViewById(rootView, id);
      if (flashOff == null) {
        break missingId;
      }

      id = R.id.flashOn;
      MaterialButton flashOn = ViewBindings.findChildViewById(rootView, id);
      if (flashOn == null) {
        break missingId;
      }

      // There is no lookup here because the root is the group. The cast throws ClassCastException
      // if the layout root is any other view type.
      MaterialButtonToggleGroup flashToggleGroup = (MaterialButtonToggleGroup) rootView;

      return new LayoutCameraFlashBinding((MaterialButtonToggleGroup) rootView, flashAlwaysOn,
          flashAuto, flashOff, flashOn, flashToggleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
