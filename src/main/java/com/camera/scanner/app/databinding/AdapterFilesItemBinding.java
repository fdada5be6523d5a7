/*
 * Holds typed references to the views of one list item: three image views, a nested RecyclerView
 * and three text views, all under a ConstraintLayout root. Both inflate overloads build the view
 * tree and pass it to bind, and callers may also call bind on a view they already have. bind looks
 * up every child id in a fixed order and throws on the first one it cannot find. Any instance it
 * returns therefore has all seven references set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterFilesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFileNum;

  @NonNull
  public final AppCompatTextView tvFileTime;

  private AdapterFilesItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMore, @NonNull ImageView ivShare, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvFileNum,
      @NonNull AppCompatTextView tvFileTime) {
    // The constructor is private, so only bind creates instances, and only after every lookup has
    // succeeded.
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.recyclerView = recyclerView;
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
  public static AdapterFilesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not apply the layout params declared on the root, and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only to build layout params. The
    // add below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_files_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilesItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out of this block, which skips the constructor and reaches the error
    // below. The order of the lookups decides which id is named when several views are absent.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // This cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all seven children were found.
      return new AdapterFilesItemBinding((ConstraintLayout) rootView, ivIcon, ivMore, ivShare,
          recyclerView, tvFileName, tvFileNum, tvFileTime);
    }
    // getResourceName turns the numeric id into a full name such as
    // com.camera.scanner.app:id/tv_file_time, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
