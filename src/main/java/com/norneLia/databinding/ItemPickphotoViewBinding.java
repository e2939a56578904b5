/*
 * Binds item_pickphoto_view, a RelativeLayout cell holding a photo thumbnail, a selected-state
 * image and a video flag image. bind resolves the three ImageViews in turn and builds the holder
 * only once all exist. Otherwise it throws, naming the first missing id.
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

public final class ItemPickphotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView photoThumbview;

  @NonNull
  public final ImageView photoThumbviewSelected;

  @NonNull
  public final ImageView photoVideoFlag;

  private ItemPickphotoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView photoThumbview, @NonNull ImageView photoThumbviewSelected,
      @NonNull ImageView photoVideoFlag) {
    this.rootView = rootView;
    this.photoThumbview = photoThumbview;
    this.photoThumbviewSelected = photoThumbviewSelected;
    this.photoVideoFlag = photoVideoFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickphotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickphotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the parent is deferred to the addView call below, which runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pickphoto_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickphotoViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookups run thumbnail, selected image, then video flag; if both of the last two are missing,
    // the error names photo_thumbview_selected because its break comes first.
    missingId: {
      id = R.id.photo_thumbview;
      ImageView photoThumbview = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbview == null) {
        break missingId;
      }

      id = R.id.photo_thumbview_selected;
      ImageView photoThumbviewSelected = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbviewSelected == null) {
        break missingId;
      }

      id = R.id.photo_video_flag;
      ImageView photoVideoFlag = ViewBindings.findChildViewById(rootView, id);
      if (photoVideoFlag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new ItemPickphotoViewBinding((RelativeLayout) rootView, photoThumbview,
          photoThumbviewSelected, photoVideoFlag);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
