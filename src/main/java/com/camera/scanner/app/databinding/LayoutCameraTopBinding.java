/*
 * Binds the layout_camera_top layout: a close button, a title text view and two more
 * MaterialButtons, under a ConstraintLayout root that is exposed a second time as defaultIcons.
 * inflate creates the tree and defers to bind. bind finds the four children by id and throws a
 * NullPointerException naming the first missing one. defaultIcons is taken from the root by cast,
 * so it can never be reported missing.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.camera.scanner.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class LayoutCameraTopBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton closeCamera;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout defaultIcons;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton toggleGridLine;

  @NonNull
  public final MaterialButton toggleLight;

  private LayoutCameraTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeCamera, @NonNull ConstraintLayout defaultIcons,
      @NonNull TextView title, @NonNull MaterialButton toggleGridLine,
      @NonNull MaterialButton toggleLight) {
    this.rootView = rootView;
    this.closeCamera = closeCamera;
    this.defaultIcons = defaultIcons;
    this.title = title;
    this.toggleGridLine = toggleGridLine;
    this.toggleLight = toggleLight;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the layout root. It is then added to
    // the parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_camera_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraTopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so it names the child that caused a break. For example, if
    // close_camera is found but title is not, the message names title, since the defaultIcons step
    // in between needs no lookup.
    missingId: {
      id = R.id.close_camera;
      MaterialButton closeCamera = ViewBindings.findChildViewById(rootView, id);
      if (closeCamera == null) {
        break missingId;
      }

      // The root is reused as defaultIcons. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout defaultIcons = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle_gridline;
      MaterialButton toggleGridLine = ViewBindings.findChildViewById(rootView, id);
      if (toggleGridLine == null) {
        break missingId;
      }

      id = R.id.toggle_light;
      MaterialButton toggleLight = ViewBindings.findChildViewById(rootView, id);
      if (toggleLight == null) {
        break missingId;
      }

      return new LayoutCameraTopBinding((ConstraintLayout) rootView, closeCamera, defaultIcons,
          title, toggleGridLine, toggleLight);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
