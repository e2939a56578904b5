package com.norneLia.helpers;

import com.google.android.gms.ads.AdRequest;

/**
 * The ad request shared by banners, natives and interstitials; BasicActivity creates it on the
 * first interstitial load.
 */
public class AdsHelper {
    /**
     * Stays null until BasicActivity's first interstitial load.
     */
    public static AdRequest adRequest;
}
