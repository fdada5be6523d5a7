/*
 * Holds typed, non-null references to the about screen's LinearLayoutCompat root, its TitleBar and
 * two FormItem rows, so callers never look these views up themselves. Both inflate overloads
 * expand R.layout.activity_about and pass the result to bind. bind resolves each required child by
 * id and either builds the binding or throws naming the first absent view.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;
import com.camera.scanner.app.view.FormItem;
import com.camera.scanner.app.view.TitleBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FormItem tvPrivate;

  @NonNull
  public final FormItem tvSecret;

  /**
   * Private so instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private ActivityAboutBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleBar titleBar,
      @NonNull FormItem tvPrivate, @NonNull FormItem tvSecret) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvPrivate = tvPrivate;
    this.tvSecret = tvSecret;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the inflated layout's own
    // root rather than the parent it would otherwise return.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left, id still names the view that was missing.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_private;
      FormItem tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_secret;
      FormItem tvSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvSecret == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // type throws ClassCastException here instead of the missing-view error.
      return new ActivityAboutBinding((LinearLayoutCompat) rootView, titleBar, tvPrivate, tvSecret);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
