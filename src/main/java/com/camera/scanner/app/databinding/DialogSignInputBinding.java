/*
 * Binds the text signature dialog layout, which has an EditText, two text actions and a
 * SignInputBottomView. inflate loads R.layout.dialog_sign_input and passes the root to bind. bind
 * resolves the four children in order and reports the first absent one by its resource name.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;
import com.camera.scanner.app.camera.func.edit.widget.SignInputBottomView;

import androidx.viewbinding.ViewBindings;

public final class DialogSignInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final SignInputBottomView signInputBottom;

  private DialogSignInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull EditText etInput, @NonNull AppCompatTextView save,
      @NonNull SignInputBottomView signInputBottom) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etInput = etInput;
    this.save = save;
    this.signInputBottom = signInputBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInputBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported: with et_input and sign_input_bottom both
    // absent, the message names et_input.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sign_input_bottom;
      SignInputBottomView signInputBottom =
          ViewBindings.findChildViewById(rootView, id);
      if (signInputBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, after all
      // four children were found.
      return new DialogSignInputBinding((ConstraintLayout) rootView, cancel, etInput, save,
          signInputBottom);
    }
    // id still holds the ID of the failed lookup, so the message points at the exact view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
