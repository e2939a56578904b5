// Stand-in for the Google Mobile Ads SDK (see README.md): an ad service that fills every request
// with a blank ad, without network.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

/** A blank native ad: a plain headline and call to action, no video. */
public class NativeAd {
    private final AdListener loaderListener;
    private final MediaContent mediaContent = new MediaContent();
    private boolean destroyed;

    public NativeAd(AdListener loaderListener) {
        this.loaderListener = loaderListener;
    }

    public String getHeadline() {
        return "Sponsored";
    }

    public String getCallToAction() {
        return "Open";
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void destroy() {
        destroyed = true;
    }

    /** A click on the view that holds this ad reaches the listener of the loader that loaded it. */
    void reportClick() {
        if (!destroyed && loaderListener != null) {
            loaderListener.onAdClicked();
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
