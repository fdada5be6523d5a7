/*
 * Gives typed fields for the iv_icon image and the tv_file_name, tv_file_num and tv_file_time
 * texts of adapter_file_move_item, along with its ConstraintLayout root. Both inflate overloads
 * finish in bind, which looks up the four children in declaration order and builds the holder with
 * them, or throws if one is missing. The fields are final, so a holder keeps pointing at the views
 * it was built with.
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

public final class AdapterFileMoveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFileNum;

  @NonNull
  public final AppCompatTextView tvFileTime;

  private AdapterFileMoveItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvFileNum,
      @NonNull AppCompatTextView tvFileTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvFileName = tvFileName;
    this.tvFileNum = tvFileNum;
    this.tvFileTime = tvFileTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFileMoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false together, since attaching needs a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFileMoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which with true would return the parent
    // rather than the layout. The addView below does the attaching, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.adapter_file_move_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFileMoveItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_icon, tv_file_name, tv_file_num, tv_file_time. If the last two
    // are both absent, only tv_file_num is reported, because the first null breaks out.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_num;
      AppCompatTextView tvFileNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNum == null) {
        break missingId;
      }

      id = R.id.tv_file_time;
      AppCompatTextView tvFileTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTime == null) {
        break missingId;
      }

      return new AdapterFileMoveItemBinding((ConstraintLayout) rootView, ivIcon, tvFileName,
          tvFileNum, tvFileTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
