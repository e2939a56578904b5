package com.gallery.views;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.adapter.ThumbPhotoAdapter;
import com.gallery.model.NativeSettings;
import com.gallery.model.Photo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The gallery grid: the device's images, newest first, with a native ad cell on top. The screen
 * that holds it is its ThumbPhotoAdapter.IItemsListener.
 */
public class CustomPickPhotoView extends FrameLayout {

    public enum TYPE {
        GALLERY_WITH_IMAGES
    }

    /** Told when the images start and stop loading, and when they are in the grid. */
    public interface IProgressSetter {
        void startProgressBar();

        void stopProgressBar();

        void dataReady();
    }

    private final RecyclerView recyclerView;
    /**
     * Image loads run one at a time on this thread. stop() shuts it down.
     */
    private final ExecutorService loader = Executors.newSingleThreadExecutor();
    /**
     * Results come back to the main thread before they touch the adapter.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IProgressSetter progressSetter;
    private ThumbPhotoAdapter adapter;
    private NativeSettings nativeSettings;
    private NativeAd nativeAd;
    /** Counts native ad requests, so that an ad arriving after a newer request or a release is dropped. */
    private int nativeRequest;

    public CustomPickPhotoView(Context context) {
        this(context, null);
    }

    public CustomPickPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setProgressSetter(IProgressSetter progressSetter) {
        this.progressSetter = progressSetter;
    }

    /**
     * Lays out the grid in spanCount columns and starts loading what type names. Single pick needs
     * no maximum; the arguments without a name here have no role that any caller shows.
     */
    public void setup(TYPE type, Object unusedObject, int unusedInt1, int spanCount, int pickMode,
                      int maxPickSize, boolean unusedFlag, int unusedInt2, int unusedInt3,
                      int unusedInt4, int unusedInt5, int unusedInt6) {
        // spanCount must be positive. A 1080px-wide screen with 3 columns gives 360px cells.
        int cellSize = getResources().getDisplayMetrics().widthPixels / spanCount;
        // The listener is the context itself when it implements IItemsListener, otherwise null.
        ThumbPhotoAdapter.IItemsListener listener = getContext() instanceof ThumbPhotoAdapter.IItemsListener
                ? (ThumbPhotoAdapter.IItemsListener) getContext() : null;
        adapter = new ThumbPhotoAdapter(cellSize, pickMode, listener);
        // Settings given before setup are passed on here. Later ones go through setNativeSettings.
        adapter.setNativeSettings(nativeSettings);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        // The ad cell spans the whole row, and each photo takes one column.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.isNativeAd(position) ? spanCount : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        if (type == TYPE.GALLERY_WITH_IMAGES) {
            loadImages();
        }
    }

    private void loadImages() {
        if (progressSetter != null) {
            progressSetter.startProgressBar();
        }
        ContentResolver resolver = getContext().getContentResolver();
        loader.execute(() -> {
            // The query runs on the loader thread, off the main thread.
            List<Photo> photos = queryImages(resolver);
            mainHandler.post(() -> {
                // A result posted after stop() is dropped.
                if (loader.isShutdown()) {
                    return;
                }
                adapter.setPhotos(photos);
                if (progressSetter != null) {
                    progressSetter.stopProgressBar();
                    progressSetter.dataReady();
                }
            });
        });
    }

    /**
     * Newest first by DATE_ADDED. A null cursor gives an empty list.
     */
    private static List<Photo> queryImages(ContentResolver resolver) {
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        List<Photo> photos = new ArrayList<>();
        try (Cursor cursor = resolver.query(collection, new String[]{MediaStore.Images.Media._ID},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                while (cursor.moveToNext()) {
                    photos.add(new Photo(ContentUris.withAppendedId(collection, cursor.getLong(idColumn))));
                }
            }
        }
        return photos;
    }

    public void setNativeSettings(NativeSettings nativeSettings) {
        this.nativeSettings = nativeSettings;
        if (adapter != null) {
            adapter.setNativeSettings(nativeSettings);
        }
    }

    /** With show, loads a native ad and shows it as the grid's first cell; without, takes it out. */
    public void refreshNativeAds(boolean show, String adId) {
        // The count rises before the branch, so hiding the ad also drops any load still pending.
        int request = ++nativeRequest;
        if (!show) {
            setNativeAd(null);
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(getContext(), adId)
                .forNativeAd(ad -> {
                    if (request == nativeRequest) {
                        setNativeAd(ad);
                    } else {
                        // An ad from an older request is never shown, so it is destroyed here.
                        ad.destroy();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        onNativeClick(adId);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void setNativeAd(NativeAd ad) {
        // The old ad is destroyed before the adapter is told about the new one.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = ad;
        // Before setup there is no adapter to tell.
        if (adapter != null) {
            adapter.setNativeAd(ad);
        }
    }

    /** After a click on the native ad, a fresh one is loaded in its place. */
    public void onNativeClick(String adId) {
        refreshNativeAds(true, adId);
    }

    /** Stops loading images and lets go of the native ad. */
    public void stop() {
        // shutdownNow interrupts a running query. The refresh then bumps the request count and
        // destroys the ad that is shown.
        loader.shutdownNow();
        refreshNativeAds(false, null);
    }
}
