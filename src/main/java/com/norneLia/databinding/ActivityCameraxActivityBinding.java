/*
 * Holds typed references to the views of the activity_camerax_activity layout, whose root is a
 * ConstraintLayout. inflate creates the layout and delegates to bind, which searches the root for
 * each required child, including a camera PreviewView and two Guideline views, and returns a
 * binding only when all are present. Otherwise bind throws a NullPointerException naming the first
 * missing ID.
 */
package com.norneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norneLia.R;

public final class ActivityCameraxActivityBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the passed view to ConstraintLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonCapture;

  @NonNull
  public final ImageView buttonNext;

  @NonNull
  public final ImageView buttonPrev;

  @NonNull
  public final ImageView buttonSwapCamera;

  /**
   * Guidelines are looked up like any other view and so must exist in the layout even though they
   * draw nothing.
   */
  @NonNull
  public final Guideline guidelineStickerEnd;

  @NonNull
  public final Guideline guidelineStickerStart;

  @NonNull
  public final ImageView imageSticker;

  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Only bind calls this, so every field it sets has already passed a null check.
   */
  private ActivityCameraxActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonCapture, @NonNull ImageView buttonNext, @NonNull ImageView buttonPrev,
      @NonNull ImageView buttonSwapCamera, @NonNull Guideline guidelineStickerEnd,
      @NonNull Guideline guidelineStickerStart, @NonNull ImageView imageSticker,
      @NonNull RelativeLayout layoutBanner, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.buttonCapture = buttonCapture;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.buttonSwapCamera = buttonSwapCamera;
    this.guidelineStickerEnd = guidelineStickerEnd;
    this.guidelineStickerStart = guidelineStickerStart;
    this.imageSticker = imageSticker;
    this.layoutBanner = layoutBanner;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is left detached, ready for the caller to place through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_camerax_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraxActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out leaves id set to the ID that failed.
    missingId: {
      id = R.id.button_capture;
      ImageView buttonCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.button_next;
      ImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_prev;
      ImageView buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.button_swap_camera;
      ImageView buttonSwapCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwapCamera == null) {
        break missingId;
      }

      id = R.id.guideline_sticker_end;
      Guideline guidelineStickerEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStickerEnd == null) {
        break missingId;
      }

      id = R.id.guideline_sticker_start;
      Guideline guidelineStickerStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStickerStart == null) {
        break missingId;
      }

      id = R.id.image_sticker;
      ImageView imageSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageSticker == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      RelativeLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Only reached when all required views were found; the root cast here is what getRoot later
      // returns.
      return new ActivityCameraxActivityBinding((ConstraintLayout) rootView, buttonCapture,
          buttonNext, buttonPrev, buttonSwapCamera, guidelineStickerEnd, guidelineStickerStart,
          imageSticker, layoutBanner, viewFinder);
    }
    // Resolves the failing ID to its resource name for the message; a missing capture button, for
    // example, reports a name ending in id/button_capture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
