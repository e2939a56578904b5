/*
 * Serves as a base activity that loads and shows banner, interstitial and native ads for its
 * subclasses. Each initX method starts a load, and results come back through empty hook methods
 * (onBannerLoaded, onInterstitialLoaded, onInterstitialFailed, onInterstitialClosed,
 * onNativeLoaded, onNativeAdClicked) that subclasses override to react. Loads reuse the shared
 * AdsHelper.adRequest when it exists; initInterstitial creates and stores it if it is still null,
 * while the banner and native paths only build a one-off request. Loaded interstitials wait in a
 * map keyed by ad unit id until showInterstitialForAction takes one out, so initInterstitial must
 * have delivered an ad for that id before a show can succeed.
 */
package com.norneLia;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norneLia.helpers.AdsHelper;

import java.util.HashMap;

public class BasicActivity extends AppCompatActivity {

    /**
     * Built from the runtime class, so log lines carry the subclass name rather than
     * BasicActivity.
     */
    private final String TAG = getClass().getSimpleName() + "TAG";
    /**
     * Duration in milliseconds for animateBannerSlideIn.
     */
    private final int BANNER_SLIDE_IN_ANIMATION_DURATION = 300;
    /**
     * Holds at most one ready ad per ad unit id; a later load for the same id replaces the earlier
     * entry.
     */
    private final HashMap<String, InterstitialAd> interstitialMap = new HashMap<>();
    /**
     * Holds whichever interstitial loaded most recently, for any id.
     */
    private InterstitialAd mInterstitial;
    /**
     * Set by the loader's forNativeAd callback; onAdLoaded hands this field to onNativeLoaded.
     */
    private NativeAd unifiedNativeAd;
    private ProgressBar nativeAdLoadingProgress;

    /**
     * The created AdView is not added to banner here; it is passed to onBannerLoaded once an ad
     * arrives.
     */
    public void initBanner(RelativeLayout banner) {
        final AdView adView = new AdView(this);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        // Sizes the container to the adaptive ad height before loading so the space is reserved;
        // banner must already have layout params, otherwise this line throws a
        // NullPointerException.
        banner.getLayoutParams().height = adSize.getHeightInPixels(this);
        adView.setAdUnitId(getString(R.string.banner_id));

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i(TAG, "Banner Loaded");
                onBannerLoaded(adView);
            }

            @Override
            public void onAdOpened() {
                Log.i(TAG, "Banner opened");
            }

            @Override
            public void onAdClosed() {
                Log.i(TAG, "Banner closed");
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }
        });


        // Create a load request and start loading an ad.
        if (AdsHelper.adRequest != null) {
            // Reuses the shared request when one exists; the fallback request is used once and not
            // stored.
            adView.loadAd(AdsHelper.adRequest);
        } else {
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Hook called from the banner listener with the loaded AdView; empty by default.
     */
    public void onBannerLoaded(AdView adView) {
    }

    // Determine the screen width to use for the ad width.
    protected AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts the full display width to dp and truncates, for example 1080 px at density 2.75
        // gives 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Here, an adaptive banner ad size is returned
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Acts only when the first child is an AdView, and reads its current height, so the view must
     * already be laid out; a height of 0 animates from 0 to 0.
     */
    protected void animateBannerSlideIn(RelativeLayout parent) {
        if (parent.getChildCount() > 0 && parent.getChildAt(0) instanceof AdView) {
            AdView adView = (AdView) parent.getChildAt(0);
            final int bannerHeight = adView.getHeight();

            ValueAnimator heightAnimator = ValueAnimator.ofInt(0, bannerHeight).setDuration(BANNER_SLIDE_IN_ANIMATION_DURATION);
            heightAnimator.addUpdateListener(
                    animation -> {
                        // ofInt yields boxed Integer values, stepping from 0 up to the banner
                        // height over 300 ms.
                        Integer value = (Integer) animation.getAnimatedValue();
                        adView.getLayoutParams().height = value;
                        adView.requestLayout();
                    });
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.play(heightAnimator);
            animatorSet.start();
        }
    }

    // Interstitial part
    public void initInterstitial(String adId) {
        // Passing "0" as the ad id skips loading entirely, and no callback fires for it.
        if (!"0".equalsIgnoreCase(adId)) {

            if (AdsHelper.adRequest == null) {
                // Created lazily and kept, so later banner and native loads reuse this same
                // request.
                AdsHelper.adRequest = new AdRequest.Builder().build();
            }

            InterstitialAd.load(this, adId, AdsHelper.adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The mInterstitialAd reference will be null until
                    // an ad is loaded.
                    super.onAdLoaded(interstitialAd);
                    mInterstitial = interstitialAd;

                    // Publishes the ad under its id so showInterstitialForAction can find it.
                    interstitialMap.put(adId, mInterstitial);

                    mInterstitial.setFullScreenContentCallback(
                            new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    super.onAdDismissedFullScreenContent();
                                    // After dismissal, every id except the start id loads a fresh
                                    // ad, which is put in the map once it arrives.
                                    if (!getString(R.string.start).equalsIgnoreCase(adId)) {
                                        initInterstitial(adId);
                                    }

                                    // Runs after the reload for this id has been requested, so
                                    // subclasses see the close after any new load has started.
                                    onInterstitialClosed(adId);

                                    Log.i(TAG, "Interstitial closed");
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    super.onAdFailedToShowFullScreenContent(adError);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    super.onAdShowedFullScreenContent();
                                }

                                @Override
                                public void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    super.onAdImpression();
                                }

                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                }
                            });

                    onInterstitialLoaded(adId);
                }


                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Only the id is reported; no retry is made here, so a later show for this id
                    // returns false until initInterstitial is called again.
                    onInterstitialFailed(adId);
                }
            });
        }
    }

    /**
     * Returns false when no ad has loaded for this id yet, the load failed or the loaded ad was
     * already shown (an ad shows once), so callers can continue without an ad.
     */
    public Boolean showInterstitialForAction(String id) {
        InterstitialAd interstitialAd = interstitialMap.remove(id);
        if (interstitialAd != null) {
            // The entry was already removed, so a second call with the same id returns false until
            // a reload for that id finishes.
            interstitialAd.show(BasicActivity.this);
            return true;
        } else {
            return false;
        }
    }

    public void onInterstitialLoaded(String id) {
    }

    public void onInterstitialFailed(String id) {
    }

    public void onInterstitialClosed(String id) {
    }

    // Native part
    public void initNative() {
        // The progress view is optional; the null checks let layouts without it use native ads.
        nativeAdLoadingProgress = findViewById(R.id.progressLoading);
        if (nativeAdLoadingProgress != null) {
            nativeAdLoadingProgress.setVisibility(View.VISIBLE);
        }
        // Video in native ads starts with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_id))
                .forNativeAd(ad -> unifiedNativeAd = ad)
                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        if (nativeAdLoadingProgress != null) {
                            nativeAdLoadingProgress.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAdLoaded() {

                        Log.i(TAG, "Native ad loaded");
                        if (nativeAdLoadingProgress != null) {
                            nativeAdLoadingProgress.setVisibility(View.GONE);
                        }
                        // Passes the ad captured by forNativeAd to the subclass hook.
                        onNativeLoaded(unifiedNativeAd);
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // Forwards clicks to the subclass after the default handling.
                        onNativeAdClicked();
                    }
                })
                .build();

        adLoader.isLoading();

        // Same request choice as initBanner: the shared request if set, else a one-off one.
        if (AdsHelper.adRequest != null) {
            adLoader.loadAd(AdsHelper.adRequest);
        } else {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    public void onNativeLoaded(NativeAd ad) {
    }

    public void onNativeFailedToLoad() {
    }

    public void onNativeAdClicked() {
    }

    /**
     * The returned view is not attached to any parent; the caller must add it to its layout.
     */
    public NativeAdView populateUnifiedNativeAdView(NativeAd nativeAd, Boolean isBig) {

        NativeAdView adView = new NativeAdView(this);
        LayoutInflater adLayoutInflater = getLayoutInflater();
        // Inflating with a null parent means the root element's layout_ attributes are not
        // applied.
        View adFrame = adLayoutInflater.inflate(R.layout.native_ad_item_big, null);
        adView.addView(adFrame);

        // Lookups go through adView because the inflated frame is now its child; registering these
        // views lets the SDK track clicks on them.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_title));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A null call-to-action hides the button with INVISIBLE, which keeps its space in the
        // layout.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Called after the asset views are registered and filled, as the SDK expects.
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Playback callbacks are attached only when the ad carries a video; they only log the end
        // of playback.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    Log.i(TAG, "Video status: Video playback has ended.");
                    super.onVideoEnd();
                }
            });
        } else {
            Log.i(TAG, "Video status: Ad does not contain a video asset.");
        }
        return adView;

    }
}
