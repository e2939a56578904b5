/*
 * Gives typed, non-null references to the views of the activity_basic_share layout so callers
 * reach them without their own ID lookups. Either inflate overload creates the layout and hands it
 * to bind, which looks each required view up under the root in a fixed order and builds the
 * binding only if every one is found. The first absent ID stops the lookup and is reported by
 * resource name in a NullPointerException, so a binding that exists has all its fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norneLia.R;

public final class ActivityBasicShareBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; it stays private while the named children are
   * public final fields set once in the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView facebookImageView;

  @NonNull
  public final ConstraintLayout imageAndNativeContainer;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView instagramImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RelativeLayout rlNativeAdHolder;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of searching for
   * it by ID.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView saveGalleryImageView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView twitterImageView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityBasicShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adView, @NonNull ImageView back, @NonNull RelativeLayout container,
      @NonNull ImageView facebookImageView, @NonNull ConstraintLayout imageAndNativeContainer,
      @NonNull ImageView imagePreview, @NonNull ImageView instagramImageView,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressLoading,
      @NonNull RelativeLayout rlNativeAdHolder, @NonNull RelativeLayout root,
      @NonNull ImageView saveGalleryImageView, @NonNull ImageView shareImageView,
      @NonNull LinearLayout shareLayout, @NonNull ImageView twitterImageView) {
    this.rootView = rootView;
    this.adView = adView;
    this.back = back;
    this.container = container;
    this.facebookImageView = facebookImageView;
    this.imageAndNativeContainer = imageAndNativeContainer;
    this.imagePreview = imagePreview;
    this.instagramImageView = instagramImageView;
    this.progressBar = progressBar;
    this.progressLoading = progressLoading;
    this.rlNativeAdHolder = rlNativeAdHolder;
    this.root = root;
    this.saveGalleryImageView = saveGalleryImageView;
    this.shareImageView = shareImageView;
    this.shareLayout = shareLayout;
    this.twitterImageView = twitterImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element gets no layout params built for a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater only uses parent to build the root's
    // layout params and returns the layout root; bind needs that root, not the parent, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_basic_share, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicShareBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, which the error message below reads.
    int id;
    // Labeled block: any failed lookup breaks out of it to the exception code, while full success
    // returns from inside it.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.imageAndNativeContainer;
      ConstraintLayout imageAndNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageAndNativeContainer == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.instagramImageView;
      ImageView instagramImageView = ViewBindings.findChildViewById(rootView, id);
      if (instagramImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rlNativeAdHolder;
      RelativeLayout rlNativeAdHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlNativeAdHolder == null) {
        break missingId;
      }

      // Cast, not looked up: a root that is not a RelativeLayout throws ClassCastException here,
      // before the remaining lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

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

      id = R.id.twitterImageView;
      ImageView twitterImageView = ViewBindings.findChildViewById(rootView, id);
      if (twitterImageView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivityBasicShareBinding((RelativeLayout) rootView, adView, back, container,
          facebookImageView, imageAndNativeContainer, imagePreview, instagramImageView, progressBar,
          progressLoading, rlNativeAdHolder, root, saveGalleryImageView, shareImageView,
          shareLayout, twitterImageView);
    }
    // Turns the failing numeric ID into its resource name, in package:type/entry form, so the
    // message names the layout ID; a missing back view, for example, is reported with a name
    // ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
