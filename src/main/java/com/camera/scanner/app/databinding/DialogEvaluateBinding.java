/*
 * Binds the dialog_evaluate layout: a ConstraintLayout root with a plain View named bottom, two
 * image views, a RatingBar and two text views. Inflation passes the root to bind. bind resolves
 * the six ids in order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first absent id. The constructor is private, so instances come
 * only from bind.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  /**
   * Typed as an AppCompatImageView, unlike ivTop, which is a plain ImageView.
   */
  @NonNull
  public final AppCompatImageView ivEvaluate;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull AppCompatImageView ivEvaluate, @NonNull ImageView ivTop,
      @NonNull RatingBar ratingBar, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivEvaluate = ivEvaluate;
    this.ivTop = ivTop;
    this.ratingBar = ratingBar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is returned detached, so the caller must place it.
   */
  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and calls parent.addView only when attachToParent is true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ivEvaluate;
      AppCompatImageView ivEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluate == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // A view with this id of another type fails at this assignment with a ClassCastException,
      // not with the missing-id message.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogEvaluateBinding((ConstraintLayout) rootView, bottom, ivEvaluate, ivTop,
          ratingBar, tvContent, tvTitle);
    }
    // Example: if bottom, ivEvaluate and ivTop exist but ratingBar does not, id is R.id.ratingBar
    // and only that name appears in the message; tvContent and tvTitle go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
