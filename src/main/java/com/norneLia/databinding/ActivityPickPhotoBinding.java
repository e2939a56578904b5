/*
 * Wraps the activity_pick_photo layout, exposing its category label, footer, preview button and
 * RecyclerView as typed fields. inflate creates the view tree and optionally attaches it, then
 * hands it to bind. bind resolves the four children in order and fails fast with the resource name
 * of the first absent one.
 */
package com.norneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norneLia.R;
import com.norneLia.helpers.AutoResizeTextView;

public final class ActivityPickPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoResizeTextView btnCategory;

  @NonNull
  public final RelativeLayout photoFooter;

  @NonNull
  public final Button preview;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityPickPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoResizeTextView btnCategory, @NonNull RelativeLayout photoFooter,
      @NonNull Button preview, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.photoFooter = photoFooter;
    this.preview = preview;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachment is done by the explicit addView below, and
    // only after that is the tree bound.
    View root = inflater.inflate(R.layout.activity_pick_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickPhotoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // The first break leaves id at the failing lookup, so a missing btn_category is reported even
    // if later views are also absent.
    missingId: {
      id = R.id.btn_category;
      AutoResizeTextView btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.photo_footer;
      RelativeLayout photoFooter = ViewBindings.findChildViewById(rootView, id);
      if (photoFooter == null) {
        break missingId;
      }

      id = R.id.preview;
      Button preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // RelativeLayout, even after all four children were found.
      return new ActivityPickPhotoBinding((RelativeLayout) rootView, btnCategory, photoFooter,
          preview, recyclerview);
    }
    // Builds a message such as "Missing required view with ID: " followed by the package-qualified
    // resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
