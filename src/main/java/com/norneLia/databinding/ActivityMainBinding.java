/*
 * Binds the activity_main layout, a RelativeLayout root holding image views, text views, a
 * progress bar and two relative layout containers, to public final fields. inflate creates the
 * layout and optionally attaches it before calling bind. bind resolves every child by ID and
 * constructs the binding only when none is missing; otherwise it throws a NullPointerException
 * whose message is the missing view's resource name.
 */
package com.norneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norneLia.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned from getRoot; this is the view to hand to the activity or a parent, since the other
   * fields are its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsdkContent;

  @NonNull
  public final ImageView buttonCamera;

  @NonNull
  public final ImageView buttonGallery;

  @NonNull
  public final ImageView logoI;

  @NonNull
  public final RelativeLayout nativeView;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView withdrawT;

  /**
   * Callable only from bind, so fields are never null once a binding exists.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsdkContent, @NonNull ImageView buttonCamera,
      @NonNull ImageView buttonGallery, @NonNull ImageView logoI,
      @NonNull RelativeLayout nativeView, @NonNull TextView privacyPolicyTextView,
      @NonNull ProgressBar progressLoading, @NonNull TextView withdrawT) {
    this.rootView = rootView;
    this.adsdkContent = adsdkContent;
    this.buttonCamera = buttonCamera;
    this.buttonGallery = buttonGallery;
    this.logoI = logoI;
    this.nativeView = nativeView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.progressLoading = progressLoading;
    this.withdrawT = withdrawT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so this returns the layout root itself; with a parent, the root still gets
    // layout params built for that parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; this runs before bind, so a failing lookup leaves the view
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Left holding the last ID tried, which is the missing one when the block below is exited by
    // break.
    int id;
    missingId: {
      id = R.id.adsdkContent;
      RelativeLayout adsdkContent = ViewBindings.findChildViewById(rootView, id);
      if (adsdkContent == null) {
        break missingId;
      }

      id = R.id.button_camera;
      ImageView buttonCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCamera == null) {
        break missingId;
      }

      id = R.id.button_gallery;
      ImageView buttonGallery = ViewBindings.findChildViewById(rootView, id);
      if (buttonGallery == null) {
        break missingId;
      }

      id = R.id.logoI;
      ImageView logoI = ViewBindings.findChildViewById(rootView, id);
      if (logoI == null) {
        break missingId;
      }

      id = R.id.nativeView;
      RelativeLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      // withdrawT is checked last, so it is reported only when every earlier view exists.
      id = R.id.withdrawT;
      TextView withdrawT = ViewBindings.findChildViewById(rootView, id);
      if (withdrawT == null) {
        break missingId;
      }

      // Success path: every lookup above returned a view.
      return new ActivityMainBinding((RelativeLayout) rootView, adsdkContent, buttonCamera,
          buttonGallery, logoI, nativeView, privacyPolicyTextView, progressLoading, withdrawT);
    }
    // Looks up the resource name of the failing id, giving a message ending in id/logoI when that
    // view is missing, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
