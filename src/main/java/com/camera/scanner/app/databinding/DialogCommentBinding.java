/*
 * Binds the dialog_comment layout: a LinearLayoutCompat root holding an EditText, an ImageView, a
 * RecyclerView, a ConstraintLayout child with id top and two text views. inflate turns the layout
 * into views and hands the root to bind. bind finds the six children by id in field order and
 * returns the binding only if every one is present. Callers reach the views through the public
 * final fields and the root through getRoot.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested ConstraintLayout inside the LinearLayoutCompat root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvSend;

  private DialogCommentBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etInput,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout top, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvSend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.top = top;
    this.tvCount = tvCount;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false whatever the flag says, then adds the root to parent itself when
    // attachToParent is true; parent may be null only when the flag is false.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top;
      // findChildViewById is generic, so its result is assigned as a ConstraintLayout without a
      // written cast; a view with this id of another type would fail here with a
      // ClassCastException.
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat.
      return new DialogCommentBinding((LinearLayoutCompat) rootView, etInput, ivClose, recyclerView,
          top, tvCount, tvSend);
    }
    // Example: with etInput, ivClose and recyclerView present but top absent, id is R.id.top and
    // the message names top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
