/*
 * Wraps the activity_photo_collection layout so callers get its ad holder, container and
 * CustomPickPhotoView grid as typed fields instead of repeated id lookups. Both inflate overloads
 * lead into bind. bind looks up every required child and either builds the holder or throws, so an
 * instance never exists with a missing view.
 */
package com.norneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallery.views.CustomPickPhotoView;
import com.norneLia.R;

public final class ActivityPhotoCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CustomPickPhotoView gridGallery;

  /**
   * Refers to the same RelativeLayout as rootView, because bind casts the passed root into both
   * fields.
   */
  @NonNull
  public final RelativeLayout root;

  private ActivityPhotoCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adView, @NonNull RelativeLayout container,
      @NonNull CustomPickPhotoView gridGallery, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.adView = adView;
    this.container = container;
    this.gridGallery = gridGallery;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params and the view is not
    // added; adding happens separately below.
    View root = inflater.inflate(R.layout.activity_photo_collection, parent, false);
    // A true flag requires a non-null parent, since parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoCollectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // The id variable is updated before each lookup, so on a break it names the view that was not
    // found; e.g. if adView and container exist but gridGallery does not, id ends as
    // R.id.gridGallery.
    missingId: {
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

      id = R.id.gridGallery;
      CustomPickPhotoView gridGallery = ViewBindings.findChildViewById(rootView, id);
      if (gridGallery == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityPhotoCollectionBinding((RelativeLayout) rootView, adView, container,
          gridGallery, root);
    }
    // Turns the integer id into its resource name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
