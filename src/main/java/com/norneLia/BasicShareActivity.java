/*
 * Concrete share screen: it inflates the layout that BasicShare's listeners look up, previews the
 * bitmap held in the BasicConst singleton, and fills banner and native ad slots as their callbacks
 * arrive. On its first focus change, after BasicShare has wired its buttons, it shows an
 * interstitial.
 */
package com.norneLia;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.norneLia.helpers.BasicConst;

public class BasicShareActivity extends BasicShare {
    private RelativeLayout bannerLayout;
    private ImageView imagePreview;
    private RelativeLayout nativeAdContainer;

    private void findViews() {
        bannerLayout = findViewById(R.id.adView);
        imagePreview = findViewById(R.id.imagePreview);
        nativeAdContainer = findViewById(R.id.rlNativeAdHolder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the interstitial is set up before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_share);
        findViews();

        // A 1x1 ARGB_8888 placeholder replaces a null bitmap so the copy below and the later share
        // and save paths always have a bitmap to use.
        if (BasicConst.getInstance().shareBitmap == null) {
            BasicConst.getInstance().shareBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            Toast.makeText(this, R.string.shareBitmapIsNull, Toast.LENGTH_SHORT).show();
        }
        // The preview gets a mutable copy, so it never shows the shared BasicConst instance
        // itself.
        imagePreview.setImageBitmap(BasicConst.getInstance().shareBitmap.copy(BasicConst.getInstance().shareBitmap.getConfig(), true));
        initBanner(bannerLayout);
        initNative();
    }

    @Override
    public void onBannerLoaded(AdView adView) {
        bannerLayout.addView(adView);
        // Posting waits until the banner has been laid out before the slide-in animation starts.
        bannerLayout.post(() -> animateBannerSlideIn(bannerLayout));
    }

    @Override
    public void onNativeLoaded(NativeAd nativeAd) {
        nativeAdContainer.addView(populateUnifiedNativeAdView(nativeAd, false));
    }

    /**
     * Hides BasicShare's field of the same name, so this first-focus flag is separate from the one
     * that wires the buttons.
     */
    boolean firstInit = true;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (firstInit) {
            firstInit = false;
            showInterstitialForAction(getString(R.string.saveShare));
        }
    }

    @Override
    protected Bitmap getShareBitmap() {
        return BasicConst.getInstance().shareBitmap;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
