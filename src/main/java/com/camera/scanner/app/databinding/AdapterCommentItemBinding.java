/*
 * Exposes the checkbox_like, iv_avatar, tv_content, tv_like, tv_name, tv_reply and tv_time views
 * of the adapter_comment_item layout. It also holds the layout root twice: once as the private
 * rootView_ returned by getRoot and once as the public rootView field. Callers inflate via either
 * overload or bind an existing view. bind finds the seven children in a fixed order and throws on
 * the first one absent.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CheckBox checkboxLike;

  @NonNull
  public final ImageFilterView ivAvatar;

  /**
   * The root layout again, exposed publicly. It is the object getRoot returns, so changes made
   * through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final AppCompatTextView tvTime;

  private AdapterCommentItemBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CheckBox checkboxLike, @NonNull ImageFilterView ivAvatar,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvReply, @NonNull AppCompatTextView tvTime) {
    this.rootView_ = rootView_;
    this.checkboxLike = checkboxLike;
    this.ivAvatar = ivAvatar;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox_like;
      CheckBox checkboxLike = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLike == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This local is the cast root. In the constructor call below it fills the public rootView
      // field, while the parameter cast fills the private one, so both fields refer to one object.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: the root first, then the views alphabetically by
      // id, with the root repeated in the rootView slot.
      return new AdapterCommentItemBinding((ConstraintLayout) rootView, checkboxLike, ivAvatar,
          rootView_, tvContent, tvLike, tvName, tvReply, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
