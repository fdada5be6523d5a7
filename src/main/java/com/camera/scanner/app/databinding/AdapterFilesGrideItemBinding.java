/*
 * Collects the iv_image, iv_more and iv_share images and the tv_file_name, tv_file_num and
 * tv_file_time texts of adapter_files_gride_item, with getRoot returning the ConstraintLayout
 * root. Each inflate overload ends in bind, which resolves the six children in that order and
 * creates the holder only when all are present. The first absent child aborts with a
 * NullPointerException naming it. iv_image is an ImageFilterView, while the other two images are
 * plain ImageViews.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterFilesGrideItemBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; no public field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFileNum;

  @NonNull
  public final AppCompatTextView tvFileTime;

  private AdapterFilesGrideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivImage, @NonNull ImageView ivMore, @NonNull ImageView ivShare,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvFileNum,
      @NonNull AppCompatTextView tvFileTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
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
  public static AdapterFilesGrideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilesGrideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent with attach false returns the layout's root rather than parent. bind
    // needs that, because it casts the view it receives to ConstraintLayout.
    View root = inflater.inflate(R.layout.adapter_files_gride_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilesGrideItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first. A layout lacking only tv_file_time passes five checks and
    // then reports tv_file_time.
    missingId: {
      id = R.id.iv_image;
      ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      // All six children are known non-null here, matching the NonNull field annotations.
      return new AdapterFilesGrideItemBinding((ConstraintLayout) rootView, ivImage, ivMore, ivShare,
          tvFileName, tvFileNum, tvFileTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
