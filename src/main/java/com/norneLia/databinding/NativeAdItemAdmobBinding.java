/*
 * Binds native_ad_item_admob, a RelativeLayout wrapping a Google Mobile Ads NativeAdView along
 * with a media view, title and call-to-action texts, label and required-content containers, and a
 * progress bar. bind looks up the seven children in a fixed order and returns the holder only when
 * all are found; the first missing one aborts with its resource name. Unlike
 * NativeAdItemBigBinding, the NativeAdView here is found as a child rather than being the root.
 */
package com.norneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norneLia.R;

public final class NativeAdItemAdmobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediaView mediaContainer;

  @NonNull
  public final RelativeLayout nativeAdLabelContainer;

  @NonNull
  public final AppCompatTextView nativeCTA;

  /**
   * Found by lookup under the root, so getRoot returns the outer RelativeLayout, not this
   * NativeAdView.
   */
  @NonNull
  public final NativeAdView nativeContainer;

  @NonNull
  public final RelativeLayout nativeMustIncludeContainer;

  @NonNull
  public final AppCompatTextView nativeTitle;

  /**
   * Part of the holder like the ad views, so bind fails if the layout lacks progressBarP.
   */
  @NonNull
  public final ProgressBar progressBarP;

  private NativeAdItemAdmobBinding(@NonNull RelativeLayout rootView,
      @NonNull MediaView mediaContainer, @NonNull RelativeLayout nativeAdLabelContainer,
      @NonNull AppCompatTextView nativeCTA, @NonNull NativeAdView nativeContainer,
      @NonNull RelativeLayout nativeMustIncludeContainer, @NonNull AppCompatTextView nativeTitle,
      @NonNull ProgressBar progressBarP) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.nativeAdLabelContainer = nativeAdLabelContainer;
    this.nativeCTA = nativeCTA;
    this.nativeContainer = nativeContainer;
    this.nativeMustIncludeContainer = nativeMustIncludeContainer;
    this.nativeTitle = nativeTitle;
    this.progressBarP = progressBarP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdItemAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent supplies layout params even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.native_ad_item_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdItemAdmobBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookup order follows the field order; e.g. if both nativeCTA and progressBarP are absent,
    // the error names nativeCTA because its break happens first.
    missingId: {
      id = R.id.mediaContainer;
      MediaView mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.nativeAdLabelContainer;
      RelativeLayout nativeAdLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLabelContainer == null) {
        break missingId;
      }

      id = R.id.nativeCTA;
      AppCompatTextView nativeCTA = ViewBindings.findChildViewById(rootView, id);
      if (nativeCTA == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      // ViewBindings.findChildViewById returns the view typed as declared, so a view with this id
      // that is not a NativeAdView causes a ClassCastException here instead of a break.
      NativeAdView nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.nativeMustIncludeContainer;
      RelativeLayout nativeMustIncludeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeMustIncludeContainer == null) {
        break missingId;
      }

      id = R.id.nativeTitle;
      AppCompatTextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      id = R.id.progressBarP;
      ProgressBar progressBarP = ViewBindings.findChildViewById(rootView, id);
      if (progressBarP == null) {
        break missingId;
      }

      // All seven lookups succeeded; only the root cast can still fail, if rootView is not a
      // RelativeLayout.
      return new NativeAdItemAdmobBinding((RelativeLayout) rootView, mediaContainer,
          nativeAdLabelContainer, nativeCTA, nativeContainer, nativeMustIncludeContainer,
          nativeTitle, progressBarP);
    }
    // Maps the id of the first missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
