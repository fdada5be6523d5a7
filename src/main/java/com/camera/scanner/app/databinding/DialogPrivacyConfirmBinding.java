/*
 * Binds the dialog_privacy_confirm layout, whose root is a FrameLayout holding five
 * AppCompatTextViews. Both inflate overloads hand the inflated root to bind, which resolves
 * tv_agree, tv_content, tv_content1, tv_disagree and tv_title in that order. It throws at the
 * first one that is missing, so a returned binding has every field set.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogPrivacyConfirmBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout, so bind casts the view to FrameLayout and a root of another
   * class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * tvContent and tvContent1 are separate views under the distinct ids tv_content and tv_content1,
   * and both are required.
   */
  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvDisagree;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogPrivacyConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvContent1, @NonNull AppCompatTextView tvDisagree,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given a container's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyConfirmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Example: if tv_content is found but tv_content1 is not, id holds R.id.tv_content1 at the
      // break, and tv_disagree and tv_title are not searched.
      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      AppCompatTextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPrivacyConfirmBinding((FrameLayout) rootView, tvAgree, tvContent, tvContent1,
          tvDisagree, tvTitle);
    }
    // getResourceName turns the failed id into its full resource name, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
