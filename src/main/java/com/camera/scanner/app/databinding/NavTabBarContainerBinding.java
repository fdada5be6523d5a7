/*
 * Gives typed access to a tab bar layout with a FrameLayout root, an ImageView and a LinearLayout,
 * nav_tab_bar_item_container. The inflate overloads load R.layout.nav_tab_bar_container and
 * delegate to bind. bind looks up iv_home and nav_tab_bar_item_container and uses the root itself
 * as navTabBarContainer. An instance exists only when both children are found, so all fields are
 * non-null.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class NavTabBarContainerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHome;

  /**
   * Same object as rootView, held as a public field.
   */
  @NonNull
  public final FrameLayout navTabBarContainer;

  @NonNull
  public final LinearLayout navTabBarItemContainer;

  private NavTabBarContainerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHome,
      @NonNull FrameLayout navTabBarContainer, @NonNull LinearLayout navTabBarItemContainer) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.navTabBarContainer = navTabBarContainer;
    this.navTabBarItemContainer = navTabBarItemContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavTabBarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavTabBarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because attachment is done by the
    // addView call below.
    View root = inflater.inflate(R.layout.nav_tab_bar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavTabBarContainerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    missingId: {
      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      // The root is cast here, between the two lookups. A non-FrameLayout root therefore throws
      // ClassCastException only after iv_home is found.
      FrameLayout navTabBarContainer = (FrameLayout) rootView;

      // If iv_home is present but this container is not, the message names
      // nav_tab_bar_item_container.
      id = R.id.nav_tab_bar_item_container;
      LinearLayout navTabBarItemContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (navTabBarItemContainer == null) {
        break missingId;
      }

      return new NavTabBarContainerBinding((FrameLayout) rootView, ivHome, navTabBarContainer,
          navTabBarItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
