package com.norneLia.helpers;

import android.graphics.Bitmap;

/**
 * What the screens hand on to each other: the picture to share and the current skin number, which
 * counts from 1.
 */
public class BasicConst {
    private static BasicConst instance;

    public Bitmap shareBitmap;
    public int currSkin = 1;

    public static BasicConst getInstance() {
        if (instance == null) {
            instance = new BasicConst();
        }
        return instance;
    }
}
