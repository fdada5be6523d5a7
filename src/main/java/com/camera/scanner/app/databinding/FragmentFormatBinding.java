/*
 * Gives typed access to the fragment_format layout: a FrameLayout, a LottieAnimationView and an
 * AppCompatTextView found by id, plus the ConstraintLayout root. The root is held in two fields,
 * the private rootView_ read by getRoot and the public rootView, and bind fills both with the same
 * object. inflate builds the tree and passes its root to bind, which throws on the first missing
 * id.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.camera.scanner.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFormatBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout flWebCon;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * Not a lookup result: bind stores the root here too.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvExport;

  private FragmentFormatBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout flWebCon, @NonNull LottieAnimationView loading,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvExport) {
    this.rootView_ = rootView_;
    this.flWebCon = flWebCon;
    this.loading = loading;
    this.rootView = rootView;
    this.tvExport = tvExport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormatBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.fl_web_con;
      FrameLayout flWebCon = ViewBindings.findChildViewById(rootView, id);
      if (flWebCon == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // This local is the root itself, cast once the earlier lookups succeed; a
      // non-ConstraintLayout root throws ClassCastException before tv_export is searched.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_export;
      AppCompatTextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      // Argument order puts the cast root into the private rootView_ and the local rootView_ into
      // the public rootView, so both end up holding the same view.
      return new FragmentFormatBinding((ConstraintLayout) rootView, flWebCon, loading, rootView_,
          tvExport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
