/*
 * Holds typed references to the camera layout's views, including the CameraX PreviewView, a
 * SurfaceView, two grid overlays, the focus indicator, shutter controls, the id card overlay and
 * tab strip. It also holds the included top bar as its own nested binding. inflate expands
 * R.layout.activity_camera and calls bind, which resolves each child by id in a fixed order, wraps
 * the include through LayoutCameraTopBinding.bind and reuses the root itself as viewHolder. Any
 * absent child stops binding with a NullPointerException naming that child's resource, so this
 * class and the layout must change together when views are added or renamed.
 */
package com.camera.scanner.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.camera.scanner.app.R;
import com.camera.scanner.app.camera.views.FocusImageView;
import com.camera.scanner.app.camera.views.GridView;
import com.camera.scanner.app.camera.views.IdCardOverLayerTopView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final View bottomOverlay;

  @NonNull
  public final MaterialButton btnASide;

  @NonNull
  public final Button btnImportDoc;

  @NonNull
  public final Button btnImportImage;

  @NonNull
  public final MaterialButton btnTwoSide;

  /**
   * cameraGrid and cameraGridIdCard are two GridView instances found under different ids, so each
   * has to be shown, hidden or configured separately.
   */
  @NonNull
  public final GridView cameraGrid;

  @NonNull
  public final GridView cameraGridIdCard;

  @NonNull
  public final RecyclerView cameraModeTab2;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final FocusImageView focusView;

  @NonNull
  public final TextView idCardTip;

  @NonNull
  public final RecyclerView lastPhotoRecyclerview;

  @NonNull
  public final ConstraintLayout lastPhotoView;

  /**
   * Not a view but the binding of the included top layout; its children are reached as layoutTop
   * fields and its root through layoutTop.getRoot().
   */
  @NonNull
  public final LayoutCameraTopBinding layoutTop;

  @NonNull
  public final LinearLayout llIdCardTab;

  @NonNull
  public final TextView next;

  @NonNull
  public final IdCardOverLayerTopView overLayerView;

  @NonNull
  public final ImageView shutter;

  @NonNull
  public final View shutterAnimation;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextSwitcher timerText;

  @NonNull
  public final ConstraintLayout topOptions;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Refers to the same object as rootView, so changing its children or layout params changes the
   * whole screen root.
   */
  @NonNull
  public final ConstraintLayout viewHolder;

  /**
   * Private; its only caller is bind, which passes each argument after that argument's null check
   * and passes the root twice, as rootView and as viewHolder.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull View bottomOverlay,
      @NonNull MaterialButton btnASide, @NonNull Button btnImportDoc, @NonNull Button btnImportImage,
      @NonNull MaterialButton btnTwoSide, @NonNull GridView cameraGrid,
      @NonNull GridView cameraGridIdCard, @NonNull RecyclerView cameraModeTab2,
      @NonNull TextView cardNum, @NonNull FocusImageView focusView, @NonNull TextView idCardTip,
      @NonNull RecyclerView lastPhotoRecyclerview, @NonNull ConstraintLayout lastPhotoView,
      @NonNull LayoutCameraTopBinding layoutTop, @NonNull LinearLayout llIdCardTab,
      @NonNull TextView next, @NonNull IdCardOverLayerTopView overLayerView,
      @NonNull ImageView shutter, @NonNull View shutterAnimation, @NonNull SurfaceView surfaceView,
      @NonNull View tabIndicator, @NonNull TextSwitcher timerText,
      @NonNull ConstraintLayout topOptions, @NonNull PreviewView viewFinder,
      @NonNull ConstraintLayout viewHolder) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.bottomOverlay = bottomOverlay;
    this.btnASide = btnASide;
    this.btnImportDoc = btnImportDoc;
    this.btnImportImage = btnImportImage;
    this.btnTwoSide = btnTwoSide;
    this.cameraGrid = cameraGrid;
    this.cameraGridIdCard = cameraGridIdCard;
    this.cameraModeTab2 = cameraModeTab2;
    this.cardNum = cardNum;
    this.focusView = focusView;
    this.idCardTip = idCardTip;
    this.lastPhotoRecyclerview = lastPhotoRecyclerview;
    this.lastPhotoView = lastPhotoView;
    this.layoutTop = layoutTop;
    this.llIdCardTab = llIdCardTab;
    this.next = next;
    this.overLayerView = overLayerView;
    this.shutter = shutter;
    this.shutterAnimation = shutterAnimation;
    this.surfaceView = surfaceView;
    this.tabIndicator = tabIndicator;
    this.timerText = timerText;
    this.topOptions = topOptions;
    this.viewFinder = viewFinder;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce layout params
    // from, so they are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater still uses it to build layout params from the root's
    // layout_ attributes even though attach is false. Attaching is then done by addView, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out to the code after it, and because id is assigned
    // before each lookup, id then holds the id of the first view missing in this order.
    missingId: {
      id = R.id.action_container;
      ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.bottom_overlay;
      View bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.btnASide;
      MaterialButton btnASide = ViewBindings.findChildViewById(rootView, id);
      if (btnASide == null) {
        break missingId;
      }

      id = R.id.btn_importDoc;
      Button btnImportDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnImportDoc == null) {
        break missingId;
      }

      id = R.id.btn_importImage;
      Button btnImportImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImportImage == null) {
        break missingId;
      }

      id = R.id.btnTwoSide;
      MaterialButton btnTwoSide = ViewBindings.findChildViewById(rootView, id);
      if (btnTwoSide == null) {
        break missingId;
      }

      id = R.id.cameraGrid;
      GridView cameraGrid = ViewBindings.findChildViewById(rootView, id);
      if (cameraGrid == null) {
        break missingId;
      }

      id = R.id.cameraGrid_id_card;
      GridView cameraGridIdCard = ViewBindings.findChildViewById(rootView, id);
      if (cameraGridIdCard == null) {
        break missingId;
      }

      id = R.id.camera_mode_tab2;
      RecyclerView cameraModeTab2 = ViewBindings.findChildViewById(rootView, id);
      if (cameraModeTab2 == null) {
        break missingId;
      }

      id = R.id.cardNum;
      TextView cardNum = ViewBindings.findChildViewById(rootView, id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.focus_view;
      FocusImageView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.idCardTip;
      TextView idCardTip = ViewBindings.findChildViewById(rootView, id);
      if (idCardTip == null) {
        break missingId;
      }

      id = R.id.last_photo_recyclerview;
      RecyclerView lastPhotoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (lastPhotoRecyclerview == null) {
        break missingId;
      }

      id = R.id.last_photo_view;
      ConstraintLayout lastPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (lastPhotoView == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // The include is fetched as a plain View because only its root is needed here; the views
      // inside it are resolved by LayoutCameraTopBinding.bind.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // If LayoutCameraTopBinding.bind throws, the exception leaves this method directly rather
      // than through the missingId path, and the lookups after this line are never reached.
      LayoutCameraTopBinding binding_layoutTop = LayoutCameraTopBinding.bind(layoutTop);

      id = R.id.llIdCardTab;
      LinearLayout llIdCardTab = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardTab == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.over_layer_view;
      IdCardOverLayerTopView overLayerView = ViewBindings.findChildViewById(rootView, id);
      if (overLayerView == null) {
        break missingId;
      }

      id = R.id.shutter;
      ImageView shutter = ViewBindings.findChildViewById(rootView, id);
      if (shutter == null) {
        break missingId;
      }

      id = R.id.shutter_animation;
      View shutterAnimation = ViewBindings.findChildViewById(rootView, id);
      if (shutterAnimation == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextSwitcher timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.top_options;
      ConstraintLayout topOptions = ViewBindings.findChildViewById(rootView, id);
      if (topOptions == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root layout itself is the view holder.
      ConstraintLayout viewHolder = (ConstraintLayout) rootView;

      // Argument order must match the constructor exactly. Several neighbours share a type (the
      // two GridViews, the two RecyclerViews, the ConstraintLayouts), so a swap would still
      // compile but store the wrong view in a field.
      return new ActivityCameraBinding((ConstraintLayout) rootView, actionContainer, bottomOverlay,
          btnASide, btnImportDoc, btnImportImage, btnTwoSide, cameraGrid, cameraGridIdCard,
          cameraModeTab2, cardNum, focusView, idCardTip, lastPhotoRecyclerview, lastPhotoView,
          binding_layoutTop, llIdCardTab, next, overLayerView, shutter, shutterAnimation,
          surfaceView, tabIndicator, timerText, topOptions, viewFinder, viewHolder);
    }
    // Example: if the layout lacked R.id.next, every lookup before it succeeds and the break
    // leaves id equal to R.id.next. The message then reads "Missing required view with ID:"
    // followed by that id's package:id/next resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
