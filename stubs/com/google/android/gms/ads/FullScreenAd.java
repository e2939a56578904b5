// Stand-in for the Google Mobile Ads SDK (see README.md): an ad service that fills every request
// with a blank ad, without network.
package com.google.android.gms.ads;

import android.app.Activity;

/** What interstitial and app-open ads share: shown, then dismissed at once, as a user would. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback shownWith = callback;
        // Unlike the SDK, which shows the ad anyway, nothing happens without a callback.
        if (shownWith == null) {
            return;
        }
        StandIn.post(() -> {
            shownWith.onAdShowedFullScreenContent();
            shownWith.onAdImpression();
            shownWith.onAdDismissedFullScreenContent();
        });
    }
}
