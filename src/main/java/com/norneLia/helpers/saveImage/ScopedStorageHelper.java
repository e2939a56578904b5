/*
 * Inserts a MediaStore entry for the picture under the app's Pictures folder, then writes the
 * bitmap into that entry as PNG. Any failure surfaces as an IOException.
 */
package com.norneLia.helpers.saveImage;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import com.norneLia.Application;
import com.norneLia.R;

import java.io.IOException;
import java.io.OutputStream;

/** Saves pictures into Pictures/<app_name> through MediaStore, as scoped storage asks from Q on. */
public class ScopedStorageHelper {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final ScopedStorageHelper INSTANCE = new ScopedStorageHelper();

    private ScopedStorageHelper() {
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void savePhotoToExternalStorage(String fileName, Bitmap bitmap) throws IOException {
        // The app context comes from the static Application.instance, so that must be set before
        // this runs.
        Application context = Application.instance;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // For example, RELATIVE_PATH becomes Pictures followed by a slash and the app_name string.
        values.put(MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name));
        ContentResolver resolver = context.getContentResolver();
        // The new entry is created first, and the bytes follow through its Uri.
        Uri uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
        if (uri == null) {
            // A null Uri means MediaStore made no entry.
            throw new IOException("MediaStore did not create " + fileName);
        }
        // Try-with-resources closes the stream on both success and failure.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // PNG is lossless, so the quality of 100 has no effect; a null stream or a false
            // return from compress both throw.
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Could not write " + uri);
            }
        }
    }
}
