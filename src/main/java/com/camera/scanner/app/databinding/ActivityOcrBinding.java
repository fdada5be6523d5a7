/*
 * Binds the activity_ocr layout, a LinearLayout root holding a button, a CameraX PreviewView and a
 * text view. inflate builds and optionally attaches the tree, then bind finds the three children
 * by id and returns a binding only if all exist. Otherwise bind throws a NullPointerException
 * naming the first missing id.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityOcrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOperation;

  @NonNull
  public final PreviewView preView;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so all three fields are set from successful lookups in bind.
   */
  private ActivityOcrBinding(@NonNull LinearLayout rootView, @NonNull Button btnOperation,
      @NonNull PreviewView preView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.preView = preView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to get matching layout params; the root is attached below when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run as button, preview, then text. If pre_view is missing, the block exits with id
    // set to R.id.pre_view and tv_content is never searched.
    missingId: {
      id = R.id.btn_operation;
      Button btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.pre_view;
      PreviewView preView = ViewBindings.findChildViewById(rootView, id);
      if (preView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityOcrBinding((LinearLayout) rootView, btnOperation, preView, tvContent);
    }
    // The numeric id is resolved to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
