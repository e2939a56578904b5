/*
 * Measures the display once at process start and keeps the figures, the app instance and an
 * app-open ad manager in static fields for the rest of the app. onCreate measures the screen,
 * starts the Mobile Ads SDK, builds the AppOpenManager and stores the instance last, so
 * Application.instance reads null until onCreate finishes.
 */
package com.norneLia;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.norneLia.helpers.AppOpenManager;

public class Application extends MultiDexApplication {
    public static Application instance;
    public static AppOpenManager appOpenManager;
    public static double screenInches;
    public static double inches;
    public static float scale;
    public static float WIDTH;
    public static float HEIGHT;


    @Override
    public void onCreate() {
        super.onCreate();

        // Besides returning the diagonal, this call fills inches, scale, WIDTH and HEIGHT as side
        // effects.
        screenInches = getScreenSizeInInches(getApplicationContext());

        //Initialize Mobile Ads SDK
        MobileAds.initialize(this, initializationStatus -> {
        });

        //For appOpenAd start
        appOpenManager = new AppOpenManager(this);

        instance = this;
    }

    public static double getScreenSizeInInches(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();

        windowManager.getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;

        double widthDpi = metrics.densityDpi;
        double heightDpi = metrics.densityDpi;

        // Both axes divide by the same densityDpi; for example 1080 x 2400 px at 440 dpi gives
        // 2.45 by 5.45 inches and a diagonal of about 5.98.
        double widthInches = widthPixels / widthDpi;
        double heightInches = heightPixels / heightDpi;

        double diagonalInches = Math.sqrt(
                (widthInches * widthInches) + (heightInches * heightInches));

        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        inches = Math.sqrt(metric.widthPixels * metric.widthPixels + metric.heightPixels * metric.heightPixels) / metric.densityDpi;

        scale = metric.density;
        // On larger screens the scale grows: a 10-inch display at density 2 gets 4 and an 8-inch
        // one gets 3, while 6 inches or less keeps the plain density.
        if (inches > 9) {
            scale = 2 * scale;
        } else if (inches > 6) {
            scale = (float) (1.5 * scale);
        }
        Display display = windowManager.getDefaultDisplay();
        WIDTH = display.getWidth();
        HEIGHT = display.getHeight();

        return diagonalInches;


    }


}
