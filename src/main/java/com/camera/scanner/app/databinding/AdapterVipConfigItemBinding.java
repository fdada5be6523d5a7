/*
 * Binds the adapter_vip_config_item layout to typed fields. The inflate overloads turn the layout
 * into views and pass the root to bind, which finds six required children by id and keeps them in
 * final fields next to the root. The constructor is private, so bind is the only way to get an
 * instance, and every field was non-null when bind returned. A layout that lacks one of the six
 * ids, or whose root is not a ConstraintLayout, fails inside bind instead of producing a partial
 * binding.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterVipConfigItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final AppCompatTextView tvDeletePrice;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvMonthPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AdapterVipConfigItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTip, @NonNull AppCompatTextView tvDeletePrice,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvMonthPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.tvDeletePrice = tvDeletePrice;
    this.tvDes = tvDes;
    this.tvMonthPrice = tvMonthPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached and the caller must place it.
   */
  @NonNull
  public static AdapterVipConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used directly for addView.
   */
  @NonNull
  public static AdapterVipConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand, so root stays the layout's own
    // root; a true flag would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.adapter_vip_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipConfigItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tvDeletePrice;
      AppCompatTextView tvDeletePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePrice == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvMonthPrice;
      AppCompatTextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, and it runs only after all six
      // children are found.
      return new AdapterVipConfigItemBinding((ConstraintLayout) rootView, ivTip, tvDeletePrice,
          tvDes, tvMonthPrice, tvPrice, tvTitle);
    }
    // Example: if ivTip and tvDeletePrice are found but tvDes is not, id still holds R.id.tvDes
    // and the message names it in the form package:id/tvDes; the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
