/*
 * Gives typed access to the image views of the activity_imagec_camgal layout, whose root is a
 * ConstraintLayout. inflate builds the layout and calls bind, which looks up each image by ID and
 * either returns the binding or throws a NullPointerException naming the first ID not found.
 */
package com.norneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norneLia.R;

public final class ActivityImagecCamgalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCIcI;

  @NonNull
  public final ImageView imageGaIconI;

  private ActivityImagecCamgalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCIcI, @NonNull ImageView imageGaIconI) {
    this.rootView = rootView;
    this.imageCIcI = imageCIcI;
    this.imageGaIconI = imageGaIconI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagecCamgalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagecCamgalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the inflated root rather than the parent is what reaches
    // bind.
    View root = inflater.inflate(R.layout.activity_imagec_camgal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagecCamgalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageCIcI is searched first, so it is the one reported when both images are absent.
      id = R.id.image_c_icI;
      ImageView imageCIcI = ViewBindings.findChildViewById(rootView, id);
      if (imageCIcI == null) {
        break missingId;
      }

      id = R.id.image_ga_iconI;
      ImageView imageGaIconI = ViewBindings.findChildViewById(rootView, id);
      if (imageGaIconI == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ActivityImagecCamgalBinding((ConstraintLayout) rootView, imageCIcI, imageGaIconI);
    }
    // Used only on failure, to turn the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
