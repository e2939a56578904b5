/*
 * Binds the item_pickphoto_album layout, giving an album row's cover image, display name, element
 * count and selection marker as typed fields under a LinearLayout root. The inflate overloads
 * produce the view tree. bind resolves the four children in declared order and throws with the
 * first missing id's resource name, so no partly filled holder is returned.
 */
package com.norneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norneLia.R;

public final class ItemPickphotoAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoAlbumCover;

  @NonNull
  public final TextView photoAlbumDisName;

  @NonNull
  public final TextView photoAlbumElementCount;

  @NonNull
  public final ImageView photoAlbumSelected;

  private ItemPickphotoAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photoAlbumCover, @NonNull TextView photoAlbumDisName,
      @NonNull TextView photoAlbumElementCount, @NonNull ImageView photoAlbumSelected) {
    this.rootView = rootView;
    this.photoAlbumCover = photoAlbumCover;
    this.photoAlbumDisName = photoAlbumDisName;
    this.photoAlbumElementCount = photoAlbumElementCount;
    this.photoAlbumSelected = photoAlbumSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickphotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickphotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, the non-null parent receives the
    // view in the next step.
    View root = inflater.inflate(R.layout.item_pickphoto_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickphotoAlbumBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each id is assigned before its lookup so the break target knows which view failed; e.g. if
    // only photo_album_selected is absent, the first three lookups pass and id ends as
    // R.id.photo_album_selected.
    missingId: {
      id = R.id.photo_album_cover;
      ImageView photoAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbumCover == null) {
        break missingId;
      }

      id = R.id.photo_album_dis_name;
      TextView photoAlbumDisName = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbumDisName == null) {
        break missingId;
      }

      id = R.id.photo_album_element_count;
      // The element count is a plain TextView; this holder does no formatting of its content.
      TextView photoAlbumElementCount = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbumElementCount == null) {
        break missingId;
      }

      id = R.id.photo_album_selected;
      ImageView photoAlbumSelected = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbumSelected == null) {
        break missingId;
      }

      // Only reached once all four lookups returned non-null; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemPickphotoAlbumBinding((LinearLayout) rootView, photoAlbumCover,
          photoAlbumDisName, photoAlbumElementCount, photoAlbumSelected);
    }
    // The message carries the resource name instead of the raw integer so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
