/*
 * Holds typed references for an item built on a ConstraintLayout root: an image view, ivTip, and
 * three text views, tvMonthPrice, tvPrice and tvTitle. Every inflate path ends in bind, which
 * callers can also use directly on a view they already hold. bind resolves the four children in a
 * fixed order and throws a NullPointerException naming the first one absent. Callers therefore
 * never receive a binding with a null child.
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

public final class AdapterVipConfigItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final AppCompatTextView tvMonthPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AdapterVipConfigItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTip, @NonNull AppCompatTextView tvMonthPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.tvMonthPrice = tvMonthPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipConfigItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps no layout params from the layout and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipConfigItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, so parent is used only for layout params. Attaching
    // happens in the next step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_vip_config_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipConfigItem2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run iv_tip, tv_month_price, tv_price, tv_title. The first null breaks out before the
    // constructor, leaving id at that view's value.
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_month_price;
      AppCompatTextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new AdapterVipConfigItem2Binding((ConstraintLayout) rootView, ivTip, tvMonthPrice,
          tvPrice, tvTitle);
    }
    // For example, a missing tv_price is reported as com.camera.scanner.app:id/tv_price in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
