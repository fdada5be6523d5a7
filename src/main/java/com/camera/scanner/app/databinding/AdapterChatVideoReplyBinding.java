/*
 * Maps the adapter_chat_video_reply layout onto fields for the arrow, the avatar, the video
 * content image and the root container. inflate inflates the layout and passes it to bind. bind
 * checks iv_arrow, iv_avatar and iv_video_content in that order and stops at the first one absent,
 * so a single call reports only one missing id even when several are absent.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterChatVideoReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageFilterView ivVideoContent;

  @NonNull
  public final ConstraintLayout videoReply;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private AdapterChatVideoReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageFilterView ivAvatar,
      @NonNull ImageFilterView ivVideoContent, @NonNull ConstraintLayout videoReply) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivVideoContent = ivVideoContent;
    this.videoReply = videoReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatVideoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatVideoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // parameters from the parent without adding it.
    View root = inflater.inflate(R.layout.adapter_chat_video_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatVideoReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_video_content;
      ImageFilterView ivVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoContent == null) {
        break missingId;
      }

      // videoReply is the root cast, not a looked-up child, so only the three lookups above can
      // send control to the error path.
      ConstraintLayout videoReply = (ConstraintLayout) rootView;

      return new AdapterChatVideoReplyBinding((ConstraintLayout) rootView, ivArrow, ivAvatar,
          ivVideoContent, videoReply);
    }
    // Reached only through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
