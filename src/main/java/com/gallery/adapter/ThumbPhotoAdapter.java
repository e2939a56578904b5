/*
 * Feeds a RecyclerView grid in which position 0 holds the native ad cell while an ad is set, and
 * every other position maps to the photo list shifted by firstPhotoPosition. setPhotos replaces
 * the whole list, while setNativeAd inserts, changes or removes only position 0. Binding a photo
 * cell decodes a downsampled thumbnail through the ContentResolver and attaches a click handler.
 * In single pick mode that handler moves the selection mark and tells the listener. The selection
 * is one Photo, held and compared by reference.
 */
package com.gallery.adapter;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.PickConfig;
import com.gallery.model.NativeSettings;
import com.gallery.model.Photo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norneLia.databinding.ItemPickphotoViewBinding;
import com.norneLia.databinding.NativeAdItemAdmobBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** The cells of the gallery grid: a native ad first, when there is one, then the photos. */
public class ThumbPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for every photo cell, which is every position except an ad at 0.
     */
    private static final int TYPE_PHOTO = 0;
    /**
     * View type used only at position 0, and only while nativeAd is non-null.
     */
    private static final int TYPE_NATIVE = 1;

    /** What the grid tells the screen that holds it. */
    public interface IItemsListener {
        void itemClick(Object itemSelected);

        void itemSelected(Object itemSelected);

        void itemDeselected(Object itemSelected);

        void itemMaxReached(Object itemSelected);

        void itemNumOverflow(Object itemSelected);

        void allSelectedFromGallery();

        void allSelectedFromResources();

        void allSelected();

        void itemSingleClicked(Object item);
    }

    /**
     * The adapter's own list: setPhotos copies the elements in, so later changes to the caller's
     * list are not seen until the next setPhotos.
     */
    private final List<Photo> photos = new ArrayList<>();
    /**
     * Target edge in pixels for thumbnail decoding; the sample size keeps halving the image while
     * both halved sides stay at least this large.
     */
    private final int cellSize;
    /**
     * Only PickConfig.MODE_SINGLE_PICK reacts to taps; with any other value the click listener
     * does nothing.
     */
    private final int pickMode;
    private final IItemsListener listener;
    /**
     * Null until the first tap; compared with ==, so a Photo with the same Uri from a later
     * setPhotos list is not marked.
     */
    private Photo selected;
    /**
     * While non-null it takes position 0 and pushes every photo down by one.
     */
    private NativeAd nativeAd;
    private NativeSettings nativeSettings;

    public ThumbPhotoAdapter(int cellSize, int pickMode, IItemsListener listener) {
        this.cellSize = cellSize;
        this.pickMode = pickMode;
        this.listener = listener;
    }

    public void setPhotos(List<Photo> newPhotos) {
        photos.clear();
        photos.addAll(newPhotos);
        // The whole list may differ, so every position is rebound.
        notifyDataSetChanged();
    }

    /** Only the ad cell is rebound, so the photo thumbnails are not decoded again. */
    public void setNativeAd(NativeAd ad) {
        // The old state is read before it is overwritten because the notification depends on both:
        // ad to ad changes 0, ad to null removes 0, null to ad inserts at 0, and null to null
        // notifies nothing.
        boolean hadAd = nativeAd != null;
        nativeAd = ad;
        if (hadAd && ad != null) {
            notifyItemChanged(0);
        } else if (hadAd) {
            notifyItemRemoved(0);
        } else if (ad != null) {
            notifyItemInserted(0);
        }
    }

    public void setNativeSettings(NativeSettings settings) {
        nativeSettings = settings;
    }

    public boolean isNativeAd(int position) {
        return nativeAd != null && position == 0;
    }

    private int firstPhotoPosition() {
        return nativeAd != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // For example, 12 photos with an ad gives 13 items, and without an ad gives 12.
        return photos.size() + firstPhotoPosition();
    }

    @Override
    public int getItemViewType(int position) {
        return isNativeAd(position) ? TYPE_NATIVE : TYPE_PHOTO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_NATIVE) {
            return new NativeHolder(NativeAdItemAdmobBinding.inflate(inflater, parent, false));
        }
        return new PhotoHolder(ItemPickphotoViewBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NativeHolder) {
            // Returns early so the photo binding below never runs on the ad holder.
            bindNative(((NativeHolder) holder).cell);
            return;
        }
        ItemPickphotoViewBinding cell = ((PhotoHolder) holder).cell;
        // Removes the ad offset: with an ad, position 5 reads photos[4].
        Photo photo = photos.get(position - firstPhotoPosition());
        Bitmap thumbnail = decodeThumbnail(cell.getRoot().getContext().getContentResolver(), photo.getUri());
        // A null result leaves the image view untouched.
        if (thumbnail != null) {
            cell.photoThumbview.setImageBitmap(thumbnail);
        }
        cell.photoThumbviewSelected.setVisibility(photo == selected ? View.VISIBLE : View.GONE);
        cell.photoVideoFlag.setVisibility(View.GONE);
        // The listener is set again on each bind, so it captures the photo now shown in this
        // recycled cell.
        cell.getRoot().setOnClickListener(view -> {
            if (pickMode == PickConfig.MODE_SINGLE_PICK) {
                // The old selection is kept so its cell can be redrawn without the mark.
                Photo previous = selected;
                selected = photo;
                if (previous != null) {
                    // The index is computed at click time rather than taken from the bound
                    // position, so an ad inserted or removed since binding still yields the right
                    // cell.
                    notifyItemChanged(firstPhotoPosition() + photos.indexOf(previous));
                }
                notifyItemChanged(firstPhotoPosition() + photos.indexOf(photo));
                // The listener hears only single clicks; no other IItemsListener method is called
                // in this class.
                listener.itemSingleClicked(photo);
            }
        });
    }

    /**
     * This holder type exists only at position 0 while nativeAd is set, so nativeAd is non-null
     * here; the media, headline and call-to-action views are registered before setNativeAd hands
     * the ad over.
     */
    private void bindNative(NativeAdItemAdmobBinding cell) {
        NativeAdView adView = cell.nativeContainer;
        adView.setMediaView(cell.mediaContainer);
        adView.setHeadlineView(cell.nativeTitle);
        adView.setCallToActionView(cell.nativeCTA);
        cell.nativeTitle.setText(nativeAd.getHeadline());
        cell.nativeCTA.setText(nativeAd.getCallToAction());
        // The progress bar is hidden once real ad content is bound.
        cell.progressBarP.setVisibility(View.GONE);
        adView.setNativeAd(nativeAd);
        // Without settings, the layout's own colours stay.
        if (nativeSettings != null) {
            nativeSettings.applyTo(cell);
        }
    }

    /** Decodes the image at about the cell's size; null when it cannot be read. */
    private Bitmap decodeThumbnail(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image's dimensions into outWidth and outHeight, with no
        // pixels.
        options.inJustDecodeBounds = true;
        try {
            // The stream is opened again below because this pass has consumed it.
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // For example, a 4000x3000 image with cellSize 360: sample 1 to 2 (2000x1500), 2 to 4
            // (1000x750), 4 to 8 (500x375); halving to 250 would drop below 360, so 8 stays and
            // the decoded bitmap is 500x375.
            while (options.outWidth / (options.inSampleSize * 2) >= cellSize
                    && options.outHeight / (options.inSampleSize * 2) >= cellSize) {
                options.inSampleSize *= 2;
            }
            // The second pass decodes pixels at the chosen sample size.
            options.inJustDecodeBounds = false;
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            // An unreadable Uri gives null, and the cell keeps its previous image.
            return null;
        }
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ItemPickphotoViewBinding cell;

        PhotoHolder(ItemPickphotoViewBinding cell) {
            super(cell.getRoot());
            this.cell = cell;
        }
    }

    static class NativeHolder extends RecyclerView.ViewHolder {
        final NativeAdItemAdmobBinding cell;

        NativeHolder(NativeAdItemAdmobBinding cell) {
            super(cell.getRoot());
            this.cell = cell;
        }
    }
}
