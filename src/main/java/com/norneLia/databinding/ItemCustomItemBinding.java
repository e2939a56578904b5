/*
 * Binds item_custom_item, a RelativeLayout holding one ImageView thumbnail. inflate builds the
 * view tree and optionally attaches it to a parent. bind then resolves photo_thumbview and throws
 * with its resource name if it is absent.
 */
package com.norneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norneLia.R;

public final class ItemCustomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView photoThumbview;

  private ItemCustomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView photoThumbview) {
    this.rootView = rootView;
    this.photoThumbview = photoThumbview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching to it happens in the next step.
    View root = inflater.inflate(R.layout.item_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // With a single lookup, a break here can only mean photo_thumbview is missing.
    missingId: {
      id = R.id.photo_thumbview;
      ImageView photoThumbview = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ItemCustomItemBinding((RelativeLayout) rootView, photoThumbview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
