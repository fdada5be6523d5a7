/*
 * Binds the layout_camera_timer layout, whose root is a MaterialButtonToggleGroup containing four
 * MaterialButtons. inflate creates the tree and calls bind. bind resolves each button by id and
 * throws a NullPointerException naming the first id not found. timerToggleGroup is the root itself
 * rather than a child, so it shares all state with getRoot() and is never reported missing.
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

public final class LayoutCameraTimerBinding {
  @NonNull
  private final MaterialButtonToggleGroup rootView;

  @NonNull
  public final MaterialButton timer10S;

  @NonNull
  public final MaterialButton timer3s;

  @NonNull
  public final MaterialButton timer5s;

  @NonNull
  public final MaterialButton timerOff;

  /**
   * This is the same object as rootView, because both come from one cast of the root in bind.
   */
  @NonNull
  public final MaterialButtonToggleGroup timerToggleGroup;

  private LayoutCameraTimerBinding(@NonNull MaterialButtonToggleGroup rootView,
      @NonNull MaterialButton timer10S, @NonNull MaterialButton timer3s,
      @NonNull MaterialButton timer5s, @NonNull MaterialButton timerOff,
      @NonNull MaterialButtonToggleGroup timerToggleGroup) {
    this.rootView = rootView;
    this.timer10S = timer10S;
    this.timer3s = timer3s;
    this.timer5s = timer5s;
    this.timerOff = timerOff;
    this.timerToggleGroup = timerToggleGroup;
  }

  @NonNull
  public MaterialButtonToggleGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the group rather than the parent. addView then
    // attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_camera_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraTimerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, in the order timer10S, timer3s, timer5s, timerOff. For
    // example, if timer10S and timer3s exist but timer5s does not, the message names timer5s.
    missingId: {
      id = R.id.timer10S;
      MaterialButton timer10S = ViewBindings.findChildViewById(rootView, id);
      if (timer10S == null) {
        break missingId;
      }

      id = R.id.timer3s;
      MaterialButton timer3s = ViewBindings.findChildViewById(rootView, id);
      if (timer3s == null) {
        break missingId;
      }

      id = R.id.timer5s;
      MaterialButton timer5s = ViewBindings.findChildViewById(rootView, id);
      if (timer5s == null) {
        break missingId;
      }

      id = R.id.timerOff;
      MaterialButton timerOff = ViewBindings.findChildViewById(rootView, id);
      if (timerOff == null) {
        break missingId;
      }

      // The root doubles as the toggle group with no null check. The cast throws
      // ClassCastException if the layout root is not a MaterialButtonToggleGroup.
      MaterialButtonToggleGroup timerToggleGroup = (MaterialButtonToggleGroup) rootView;

      return new LayoutCameraTimerBinding((MaterialButtonToggleGroup) rootView, timer10S, timer3s,
          timer5s, timerOff, timerToggleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
