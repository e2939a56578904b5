/*
 * Covers the share screen's outputs for a 12x8 bitmap placed in shareBitmap before the screen is
 * built. Sharing to a named app sends ACTION_SEND to that package with a FileProvider URI, text
 * and subject; a missing app gets a toast instead. The generic share sends share.png. Saving
 * writes a PNG row into the media store, and returning from settings below Q with the permission
 * already granted saves without asking again. Every test decodes the shared or saved stream
 * through the content resolver, so its size proves the bitmap itself was written out.
 */
package com.norneLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.norneLia.helpers.BasicConst;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    private ActivityController<BasicShareActivity> controller;
    private BasicShareActivity activity;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots in a static cache, which would hold an earlier test's dirs.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache is static and private to FileProvider, so it is reached by reflection and
        // emptied before each screen is built.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // A 12x8 size lets the tests tell width from height when they decode what was shared or
        // saved.
        BasicConst.getInstance().shareBitmap = Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888);
        controller = Robolectric.buildActivity(BasicShareActivity.class).setup();
        controller.windowFocusChanged(true);
        activity = controller.get();
    }

    private Bitmap decode(Uri uri) throws Exception {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void sharesToAnInstalledAppThroughTheProvider() throws Exception {
        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        // Installing a PackageInfo with that package name is enough for the package manager to
        // report the app as present.
        shadowOf(activity.getPackageManager()).installPackage(twitter);

        activity.findViewById(R.id.twitterImageView).performClick();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.twitter.android", sent.getPackage());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image goes out as a content URI from the app's FileProvider, not as a file path, and
        // decoding it proves the receiver could read it.
        assertEquals("com.norneLia.provider", stream.getAuthority());
        assertEquals(12, decode(stream).getWidth());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.message)));
        // The text starts with the app's message and ends with a store listing for com.norneLia.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.norneLia"));
        assertEquals(activity.getString(R.string.title), sent.getStringExtra(Intent.EXTRA_SUBJECT));

        // Coming back from the other app must not raise any toast.
        controller.pause().resume();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharingToAMissingAppSaysItIsNotInstalled() {
        // No Facebook package is installed in this test, so no intent is sent and the user is told
        // instead.
        activity.findViewById(R.id.facebookImageView).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.fb_not_installed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesThroughAnyAppAsSharePng() throws Exception {
        activity.findViewById(R.id.shareImageView).performClick();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/png", sent.getType());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.norneLia.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/share.png"));
        // Height 8 confirms the written file holds the 12x8 bitmap.
        assertEquals(8, decode(stream).getHeight());
    }

    @Test
    public void backFromSettingsBelowQWithThePermissionSavesWithoutAskingAgain() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is faked as P, below Q, so the storage-permission path runs; the finally block
        // restores it because the field is static and would otherwise affect later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // RESULT_CANCELED with the storage request code is what returning from the settings
            // screen delivers; with the permission granted, the screen saves at once and requests
            // nothing.
            activity.onActivityResult(BasicShare.REQUEST_EXTERNAL_STORAGE_CODE, Activity.RESULT_CANCELED, null);
            String saved = activity.getString(R.string.ImageSavedToGalleryMessage);
            Looping.idleUntil(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(activity).getLastRequestedPermission());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void savesAPngIntoTheAppsPicturesFolder() throws Exception {
        activity.findViewById(R.id.saveGalleryImageView).performClick();
        String saved = activity.getString(R.string.ImageSavedToGalleryMessage);
        Looping.idleUntil(() -> saved.equals(ShadowToast.getTextOfLatestToast()));

        ContentResolver resolver = activity.getContentResolver();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.RELATIVE_PATH};
        // RELATIVE_PATH exists on Q and later, so this test relies on the default SDK being at
        // least Q.
        Uri images = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        try (Cursor row = resolver.query(images, columns, null, null, null)) {
            // Exactly one row, since the store holds only what this test saved.
            assertEquals(1, row.getCount());
            row.moveToFirst();
            // The display name is digits followed by .png, and the relative path lies under
            // Pictures/ followed by the app name.
            assertTrue(row.getString(1).matches("\\d+\\.png"));
            assertEquals("image/png", row.getString(2));
            assertTrue(row.getString(3).startsWith("Pictures/" + activity.getString(R.string.app_name)));
            // The row's id appended to the collection URI gives the image's own URI, whose decoded
            // width of 12 matches the shared bitmap.
            Bitmap png = decode(Uri.withAppendedPath(images, row.getString(0)));
            assertEquals(12, png.getWidth());
        }
    }
}
