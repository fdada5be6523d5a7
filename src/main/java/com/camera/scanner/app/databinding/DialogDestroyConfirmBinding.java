/*
 * Binds the dialog_destroy_confirm layout, a ConstraintLayout root with nine required children: an
 * EditText, two plain Views, a LinearLayoutCompat, five AppCompatTextViews and one TextView. The
 * inflate overloads create the view tree and pass its root to bind. bind checks the nine ids in
 * field order and builds the binding only when all are found; otherwise it throws with the name of
 * the first missing id. Each child is held in a public final field that the private constructor
 * assigns once.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogDestroyConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayoutCompat llCode;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDes;

  /**
   * Typed as a plain TextView, unlike the other text fields, so methods found only on
   * AppCompatTextView need a cast here.
   */
  @NonNull
  public final TextView tvSend;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogDestroyConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull View line, @NonNull View line1, @NonNull LinearLayoutCompat llCode,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvDes, @NonNull TextView tvSend,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.line = line;
    this.line1 = line1;
    this.llCode = llCode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent and no attachment; the caller decides where the root goes.
   */
  @NonNull
  public static DialogDestroyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDestroyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; adding the view by hand keeps root as the dialog's own root for
    // bind, whereas a true flag would make inflate return parent.
    View root = inflater.inflate(R.layout.dialog_destroy_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDestroyConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayoutCompat llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvSend;
      // A view with this id that is not a TextView makes this assignment throw a
      // ClassCastException instead of reaching the missing-id path.
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check and runs only once all nine lookups
      // succeed.
      return new DialogDestroyConfirmBinding((ConstraintLayout) rootView, etCode, line, line1,
          llCode, tvCancel, tvConfirm, tvDes, tvSend, tvTitle);
    }
    // Example: if the first seven views exist but tvSend does not, id is R.id.tvSend and tvTitle
    // is never looked up; the message is Missing required view with ID: followed by tvSend's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
