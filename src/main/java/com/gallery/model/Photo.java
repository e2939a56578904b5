package com.gallery.model;

import android.net.Uri;

/** One image of the device, by its content Uri. */
public class Photo {
    /**
     * The uri is the only state. With no equals, two Photos of one uri are distinct items.
     */
    private final Uri uri;

    public Photo(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
