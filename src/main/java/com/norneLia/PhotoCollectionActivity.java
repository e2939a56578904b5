/*
 * Shows a single-pick grid of device photos with banner and native ads, and forwards the first
 * tapped item to FinishActivity. onCreate configures CustomPickPhotoView and the native ad colours
 * from resources, then requests both ads; when a native ad loads, the grid refreshes its ad slots.
 * A tap passes the item's URI as "photoUri", with "activity" set to "gallery", and closes this
 * screen. onStop pauses ad refresh when the screen is only backgrounded, and stops the grid when
 * it is finishing.
 */
package com.norneLia;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.gallery.PickConfig;
import com.gallery.adapter.ThumbPhotoAdapter;
import com.gallery.model.NativeSettings;
import com.gallery.model.Photo;
import com.gallery.views.CustomPickPhotoView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

public class PhotoCollectionActivity extends BasicActivity implements ThumbPhotoAdapter.IItemsListener, CustomPickPhotoView.IProgressSetter {

    private RelativeLayout bannerLayout;
    private CustomPickPhotoView gridGallery;
    /**
     * Blocks a second tap from starting another FinishActivity before finish takes effect.
     */
    boolean clicked = false ;

    private void findViews() {
        gridGallery = findViewById(R.id.gridGallery);
        bannerLayout = findViewById(R.id.adView);
    }

    @Override
    public void onBannerLoaded(AdView ad) {
        bannerLayout.addView(ad);
        // Ensure the parent view is rendered and the banner height available
        bannerLayout.post(() -> {
            animateBannerSlideIn(bannerLayout);
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_collection);
        findViews();
        // findViewById returns null if the layout lacks this id, so grid setup and native styling
        // are skipped in that case.
        if(gridGallery != null) {
            gridGallery.setProgressSetter(this);
            // Gallery-with-images type in single-pick mode; the remaining arguments are passed
            // positionally to the view.
            gridGallery.setup(CustomPickPhotoView.TYPE.GALLERY_WITH_IMAGES, null, 0,
                    4,
                    PickConfig.MODE_SINGLE_PICK,
                    1, true,
                    -1, -1, 0,
                    7,
                    2);
            NativeSettings ns = new NativeSettings(this);
            ns.setNativeBgdColor(ContextCompat.getColor(this, R.color.nAdGalleryBgdColor));
            ns.setNativeTitleColor( ContextCompat.getColor(this, R.color.nAdGalleryTitleColor));
            ns.setNativeCtaTextColor( ContextCompat.getColor(this, R.color.nAdGalleryCtaTextColor));
            ns.setNativeCtaBgdColor( ContextCompat.getColor(this, R.color.nAdGalleryCtaBgdColor));
            ns.setNativeCtaStroke(getResources().getBoolean(R.bool.nAdGalleryCtaStroke));
            ns.setNativeCtaStrokeColor( ContextCompat.getColor(this, R.color.nAdGalleryCtaStrokeColor));
            ns.setNativeCtaRadius(getResources().getBoolean(R.bool.nAdGalleryCtaRadius));
            gridGallery.setNativeSettings(ns);
        }
        initBanner(bannerLayout);
        initNative();
    }

    public void onNativeLoaded(NativeAd nativeAd) {
        // Passes true with the native ad unit id from resources, so the grid fills its ad slots.
        gridGallery.refreshNativeAds(true, getString(R.string.native_id));
    }

    @Override
    public void onNativeAdClicked() {
        gridGallery.onNativeClick(getString(R.string.native_id));
    }

    /**
     * The interface callbacks below are required but left empty; only itemSingleClicked acts on a
     * selection.
     */
    @Override
    public void itemClick(Object itemSelected) {

    }

    @Override
    public void itemSelected(Object itemSelected) {

    }

    @Override
    public void itemDeselected(Object itemSelected) {

    }

    @Override
    public void itemMaxReached(Object itemSelected) {

    }

    @Override
    public void itemNumOverflow(Object itemSelected) {

    }

    @Override
    public void allSelectedFromGallery() {

    }

    @Override
    public void allSelectedFromResources() {

    }

    @Override
    public void allSelected() {

    }

    @Override
    public void startProgressBar() {

    }

    @Override
    public void stopProgressBar() {

    }

    @Override
    public void dataReady() {

    }

    @Override
    public void itemSingleClicked(Object item) {
        if(!clicked) {
            clicked = true;
            // A Photo supplies its content URI and a String is taken as URI text; any other item
            // type leaves the extra empty.
            String uriString = "";
            if (item instanceof Photo) {
                uriString = ((Photo)item).getUri().toString();
                Log.i("TAGTEST", uriString);
            }if(item instanceof String)
            {
                uriString = (String)item;
            }
                Intent intent = new Intent(PhotoCollectionActivity.this, FinishActivity.class);
                intent.putExtra("photoUri", uriString);
                intent.putExtra("activity", "gallery");
                startActivity(intent);

            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(gridGallery != null) {
            // Backgrounding only stops native ad refresh, while finishing stops the grid itself.
            if(!isFinishing()) {
                //cleanup
                gridGallery.refreshNativeAds(false, null);
            } else {
                gridGallery.stop();
            }
        }
    }
}
