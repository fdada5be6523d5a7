/*
 * Binds the activity_member layout to typed fields for nine required child views plus the root.
 * inflate creates the view tree, optionally adds it to a parent, then hands it to bind. bind looks
 * up each child by id under the root and, only if all are found, builds the binding through the
 * private constructor. If any lookup fails, bind throws a NullPointerException naming the first
 * missing id, so a returned binding never holds a null field.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBindings;

public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RecyclerView desRecyclerview;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCharge;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final View viewStatus;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private ActivityMemberBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CheckBox checkbox, @NonNull RecyclerView desRecyclerview,
      @NonNull AppCompatImageView ivRight, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvCharge, @NonNull TextView tvPrivate, @NonNull TextView tvRemind,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.banner = banner;
    this.checkbox = checkbox;
    this.desRecyclerview = desRecyclerview;
    this.ivRight = ivRight;
    this.recyclerView = recyclerView;
    this.tvCharge = tvCharge;
    this.tvPrivate = tvPrivate;
    this.tvRemind = tvRemind;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attach; callers such as an activity then set getRoot() as
    // their content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for that parent,
    // yet still returns the layout's own root instead of the parent. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and leaving id at the view
    // that was not found. Lookups run in this order, so if both checkbox and tv_remind are absent,
    // the error names checkbox.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.desRecyclerview;
      RecyclerView desRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (desRecyclerview == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      AppCompatTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMemberBinding((ConstraintLayout) rootView, banner, checkbox,
          desRecyclerview, ivRight, recyclerView, tvCharge, tvPrivate, tvRemind, viewStatus);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, for
    // example ending in id/banner when the banner lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
