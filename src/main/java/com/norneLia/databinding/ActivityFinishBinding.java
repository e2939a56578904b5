/*
 * Binds the views of the activity_finish layout to public final fields: image views, a progress
 * bar, a linear layout and several relative layouts. Creation goes through inflate, which builds
 * the layout and optionally attaches it to a given parent, and then through bind, which searches
 * for every required child by ID in a fixed order. A binding is returned only when all are found;
 * the first missing one aborts with a NullPointerException carrying its resource name.
 */
package com.norneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norneLia.R;

public final class ActivityFinishBinding implements ViewBinding {
  /**
   * Root of the inflated layout as passed to bind and cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names mirror the layout IDs, so the capitalized ID NextImageView keeps its capital first
   * letter here.
   */
  @NonNull
  public final ImageView NextImageView;

  @NonNull
  public final ImageView PrevImageView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView facebookImageView;

  @NonNull
  public final RelativeLayout imageContentRelativeLayout;

  @NonNull
  public final ImageView instagramImageView;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView photographyImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView saveGalleryImageView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final RelativeLayout skinSelectorRelativeLayout;

  @NonNull
  public final ImageView twitterImageView;

  /**
   * Private constructor: the only caller is bind, which passes views already checked to be
   * non-null.
   */
  private ActivityFinishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView NextImageView,
      @NonNull ImageView PrevImageView, @NonNull RelativeLayout adView,
      @NonNull RelativeLayout container, @NonNull ImageView facebookImageView,
      @NonNull RelativeLayout imageContentRelativeLayout, @NonNull ImageView instagramImageView,
      @NonNull ImageView nextBtn, @NonNull ImageView photographyImageView,
      @NonNull ProgressBar progressBar, @NonNull ImageView saveGalleryImageView,
      @NonNull ImageView shareImageView, @NonNull LinearLayout shareLayout,
      @NonNull RelativeLayout skinSelectorRelativeLayout, @NonNull ImageView twitterImageView) {
    this.rootView = rootView;
    this.NextImageView = NextImageView;
    this.PrevImageView = PrevImageView;
    this.adView = adView;
    this.container = container;
    this.facebookImageView = facebookImageView;
    this.imageContentRelativeLayout = imageContentRelativeLayout;
    this.instagramImageView = instagramImageView;
    this.nextBtn = nextBtn;
    this.photographyImageView = photographyImageView;
    this.progressBar = progressBar;
    this.saveGalleryImageView = saveGalleryImageView;
    this.shareImageView = shareImageView;
    this.shareLayout = shareLayout;
    this.skinSelectorRelativeLayout = skinSelectorRelativeLayout;
    this.twitterImageView = twitterImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout attributes have no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, while a non-null parent still supplies
    // layout params; attaching, when asked, is done separately below.
    View root = inflater.inflate(R.layout.activity_finish, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a lookup failure throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFinishBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched for; its last value is what the failure path reports.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception;
    // returning from inside it is the success path.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first, starting with
      // NextImageView, is named in the error.
      id = R.id.NextImageView;
      ImageView NextImageView = ViewBindings.findChildViewById(rootView, id);
      if (NextImageView == null) {
        break missingId;
      }

      id = R.id.PrevImageView;
      ImageView PrevImageView = ViewBindings.findChildViewById(rootView, id);
      if (PrevImageView == null) {
        break missingId;
      }

      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.facebookImageView;
      ImageView facebookImageView = ViewBindings.findChildViewById(rootView, id);
      if (facebookImageView == null) {
        break missingId;
      }

      id = R.id.imageContentRelativeLayout;
      RelativeLayout imageContentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageContentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.instagramImageView;
      ImageView instagramImageView = ViewBindings.findChildViewById(rootView, id);
      if (instagramImageView == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.photographyImageView;
      ImageView photographyImageView = ViewBindings.findChildViewById(rootView, id);
      if (photographyImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveGalleryImageView;
      ImageView saveGalleryImageView = ViewBindings.findChildViewById(rootView, id);
      if (saveGalleryImageView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.skinSelectorRelativeLayout;
      RelativeLayout skinSelectorRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (skinSelectorRelativeLayout == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view exists.
      id = R.id.twitterImageView;
      ImageView twitterImageView = ViewBindings.findChildViewById(rootView, id);
      if (twitterImageView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new ActivityFinishBinding((RelativeLayout) rootView, NextImageView, PrevImageView,
          adView, container, facebookImageView, imageContentRelativeLayout, instagramImageView,
          nextBtn, photographyImageView, progressBar, saveGalleryImageView, shareImageView,
          shareLayout, skinSelectorRelativeLayout, twitterImageView);
    }
    // Maps the failing ID back to its resource name, such as one ending in id/nextBtn when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
