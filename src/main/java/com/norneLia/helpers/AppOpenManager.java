/*
 * Works from activity lifecycle callbacks, which the constructor registers before it starts the
 * first load. A started-activity counter decides when the app returns to the foreground. The
 * loading flag and the held ad keep at most one load in flight and one ad in stock. An ad is used
 * once: it is taken out of the field before it is shown, and a new load starts after it is
 * dismissed, or when a return finds nothing to show.
 */
package com.norneLia.helpers;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.norneLia.Application;
import com.norneLia.R;

/**
 * Keeps an app-open ad loaded and shows it when the app comes back to the foreground: an activity
 * starts while none of the app's was started, after the app had been left. The next ad is loaded
 * once it is closed.
 */
public class AppOpenManager implements android.app.Application.ActivityLifecycleCallbacks {
    private final Application application;
    private AppOpenAd appOpenAd;
    private boolean loading;
    /**
     * Activities between onStart and onStop; moving between two activities goes 1, 2, 1 and never
     * reaches 0.
     */
    private int startedActivities;
    /**
     * False from a cold start, so the very first launch shows no ad; nothing here sets it back to
     * false.
     */
    private boolean wasInBackground;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        // Skips a second request while one is in flight or an ad is already waiting.
        if (loading || appOpenAd != null) {
            return;
        }
        loading = true;
        AppOpenAd.load(application, application.getString(R.string.app_open_id),
                new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Both callbacks clear the flag, so a later fetch can start after either
                        // outcome.
                        loading = false;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load is retried only when a later return finds no ad, or when a
                        // shown ad is dismissed.
                        loading = false;
                    }
                });
    }

    private void showAdIfAvailable(Activity activity) {
        if (appOpenAd == null) {
            fetchAd();
            return;
        }
        // The field is cleared before showing so a second return cannot show the same ad again.
        AppOpenAd shown = appOpenAd;
        appOpenAd = null;
        shown.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fetchAd();
            }
        });
        shown.show(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the count from before this start: 0 means no activity of the app
        // was visible.
        if (startedActivities++ == 0 && wasInBackground) {
            showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement compares the count after this stop.
        if (--startedActivities == 0) {
            wasInBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
