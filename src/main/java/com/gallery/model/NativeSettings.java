/*
 * Collects colours and flags for the ad cell through setters, then applyTo paints them onto one
 * bound cell. Dimensions in dp are turned into pixels with the screen density read at
 * construction.
 */
package com.gallery.model;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.norneLia.databinding.NativeAdItemAdmobBinding;

/** The colours and flags of the grid's native ad cell. */
public class NativeSettings {
    /**
     * Corner radius in dp, used only when nativeCtaRadius is set.
     */
    private static final float CTA_RADIUS_DP = 8f;
    /**
     * Stroke width in dp, used only when nativeCtaStroke is set.
     */
    private static final float CTA_STROKE_DP = 2f;

    private final float density;
    /**
     * A colour that was never set stays 0, which as ARGB is fully transparent.
     */
    private int nativeBgdColor;
    private int nativeTitleColor;
    private int nativeCtaTextColor;
    private int nativeCtaBgdColor;
    private boolean nativeCtaStroke;
    private int nativeCtaStrokeColor;
    private boolean nativeCtaRadius;

    public NativeSettings(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setNativeBgdColor(int color) {
        nativeBgdColor = color;
    }

    public void setNativeTitleColor(int color) {
        nativeTitleColor = color;
    }

    public void setNativeCtaTextColor(int color) {
        nativeCtaTextColor = color;
    }

    public void setNativeCtaBgdColor(int color) {
        nativeCtaBgdColor = color;
    }

    public void setNativeCtaStroke(boolean stroke) {
        nativeCtaStroke = stroke;
    }

    public void setNativeCtaStrokeColor(int color) {
        nativeCtaStrokeColor = color;
    }

    public void setNativeCtaRadius(boolean radius) {
        nativeCtaRadius = radius;
    }

    /** Colours the cell: its background, title and call to action. */
    public void applyTo(NativeAdItemAdmobBinding cell) {
        cell.getRoot().setBackgroundColor(nativeBgdColor);
        cell.nativeTitle.setTextColor(nativeTitleColor);
        cell.nativeCTA.setTextColor(nativeCtaTextColor);
        // A new drawable is made on each call so that two cells never share one mutable
        // background.
        GradientDrawable ctaBackground = new GradientDrawable();
        ctaBackground.setColor(nativeCtaBgdColor);
        if (nativeCtaStroke) {
            // For example, at density 2.75 the stroke is round(5.5) = 6 px.
            ctaBackground.setStroke(Math.round(CTA_STROKE_DP * density), nativeCtaStrokeColor);
        }
        // At density 2.0 the radius is 16 px; without the flag the corners are square.
        ctaBackground.setCornerRadius(nativeCtaRadius ? CTA_RADIUS_DP * density : 0f);
        cell.nativeCTA.setBackground(ctaBackground);
    }
}
