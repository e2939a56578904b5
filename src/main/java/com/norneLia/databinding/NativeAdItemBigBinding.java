/*
 * Binds native_ad_item_big, whose root is itself a NativeAdView holding a media view, title,
 * call-to-action and label texts, a CardView holder and two RelativeLayout containers. bind
 * resolves those children in order and throws, naming the first absent id. The root view serves
 * both as getRoot's result and as adContainer.
 */
package com.norneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norneLia.R;

public final class NativeAdItemBigBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adCallToAction;

  /**
   * The same object as rootView; bind fills it by casting the root instead of searching for it.
   */
  @NonNull
  public final NativeAdView adContainer;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adTitle;

  /**
   * Typed as TextView in this layout, while NativeAdItemAdmobBinding binds the same id as a
   * RelativeLayout; each holder follows its own layout.
   */
  @NonNull
  public final TextView nativeAdLabelContainer;

  @NonNull
  public final RelativeLayout nativeContainer;

  @NonNull
  public final CardView nativeContainerHolder;

  @NonNull
  public final RelativeLayout nativeMustIncludeContainer;

  private NativeAdItemBigBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adCallToAction, @NonNull NativeAdView adContainer,
      @NonNull MediaView adMedia, @NonNull TextView adTitle,
      @NonNull TextView nativeAdLabelContainer, @NonNull RelativeLayout nativeContainer,
      @NonNull CardView nativeContainerHolder,
      @NonNull RelativeLayout nativeMustIncludeContainer) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adContainer = adContainer;
    this.adMedia = adMedia;
    this.adTitle = adTitle;
    this.nativeAdLabelContainer = nativeAdLabelContainer;
    this.nativeContainer = nativeContainer;
    this.nativeContainerHolder = nativeContainerHolder;
    this.nativeMustIncludeContainer = nativeMustIncludeContainer;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attachment happens below when requested.
    View root = inflater.inflate(R.layout.native_ad_item_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdItemBigBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Six of the seven fields come from lookups, and id is updated before each of them so a break
    // reports the right view.
    missingId: {
      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so id is not changed here and a break never reports
      // it; the cast throws ClassCastException if the root is not a NativeAdView.
      NativeAdView adContainer = (NativeAdView) rootView;

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.nativeAdLabelContainer;
      TextView nativeAdLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLabelContainer == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      RelativeLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.nativeContainerHolder;
      // The CardView holder is required like the other children; a layout without it fails here.
      CardView nativeContainerHolder = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainerHolder == null) {
        break missingId;
      }

      id = R.id.nativeMustIncludeContainer;
      RelativeLayout nativeMustIncludeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeMustIncludeContainer == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as adContainer, so both fields refer to one
      // NativeAdView.
      return new NativeAdItemBigBinding((NativeAdView) rootView, adCallToAction, adContainer,
          adMedia, adTitle, nativeAdLabelContainer, nativeContainer, nativeContainerHolder,
          nativeMustIncludeContainer);
    }
    // Gives the resource name of the first missing child in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
