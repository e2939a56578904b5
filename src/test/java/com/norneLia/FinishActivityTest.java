/*
 * Exercises FinishActivity, the screen that shows a chosen photo under a skin, and its hand-off to
 * the share screen. setUp writes an 80x40 JPEG tagged as rotated 90 degrees, and open() launches
 * the screen with that file as photoUri plus whatever extras a test adds. A shadow on
 * MediaStore.Images.Media.getBitmap decodes the real stream, so the photo's size, its EXIF turn
 * and an undecodable file all reach the activity. A small content provider registered under the
 * MediaStore authority records which paths the screen asks to delete. The last tests follow the
 * captured picture through shareBitmap into BasicShareActivity.
 */
package com.norneLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.norneLia.helpers.BasicConst;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FinishActivityTest.DecodingMediaStore.class)
public class FinishActivityTest {
    /** Robolectric's MediaStore hands back a blank 100x100 bitmap; this decodes as Android does. */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMediaStore {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * Recreated in setUp for each test, in the application's cache directory.
     */
    private File photo;

    /** A media store that notes which paths it is asked to delete. */
    public static class MediaRows extends ContentProvider {
        /**
         * Holds the first selection argument of each delete call; that argument is taken as the
         * file path. Every delete reports one row removed.
         */
        final List<String> deleted = new ArrayList<>();

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            deleted.add(args[0]);
            return 1;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        // A landscape photo, 80x40, whose EXIF says it was taken turned by 90 degrees.
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        // An all-black 80x40 bitmap compressed as JPEG at quality 90. The EXIF tag is then written
        // into that same file by saveAttributes.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // Cleared so the done test can tell that the screen stored a fresh capture.
        BasicConst.getInstance().shareBitmap = null;
    }

    /**
     * photoUri always points at the setUp file. Window focus is delivered after setup so any work
     * the activity does in onWindowFocusChanged also runs.
     */
    private ActivityController<FinishActivity> open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), FinishActivity.class);
        intent.putExtra("photoUri", Uri.fromFile(photo).toString());
        ActivityController<FinishActivity> controller = Robolectric.buildActivity(FinishActivity.class, intent).setup();
        controller.windowFocusChanged(true);
        return controller;
    }

    @Test
    public void showsThePhotoUprightUnderTheSkinAndCyclesSkinsBothWays() {
        FinishActivity activity = open(new Intent().putExtra("activity", "gallery")).get();

        Bitmap shown = ((BitmapDrawable) activity.photographyImageView.getDrawable()).getBitmap();
        // An 80x40 photo turned by 90 degrees becomes 40x80, so height exceeding width shows the
        // EXIF orientation was applied.
        assertTrue("portrait after the EXIF turn", shown.getHeight() > shown.getWidth());
        assertEquals(3, FinishActivity.NumOfSkins);
        assertEquals(1, FinishActivity.currentIdSkin);

        // The skins run 1 to 3 and wrap: previous from 1 gives 3, next from 3 gives 1, and next
        // again gives 2.
        activity.findViewById(R.id.PrevImageView).performClick();
        assertEquals(3, FinishActivity.currentIdSkin);
        activity.findViewById(R.id.NextImageView).performClick();
        assertEquals(1, FinishActivity.currentIdSkin);
        activity.findViewById(R.id.NextImageView).performClick();
        assertEquals(2, FinishActivity.currentIdSkin);
    }

    @Test
    public void aPhotoThatCannotBeDecodedClosesTheScreen() throws IOException {
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Text bytes that no image decoder accepts, so decoding fails and the screen finishes
            // itself.
            out.write("not a photo".getBytes());
        }
        assertTrue(open(new Intent()).get().isFinishing());
    }

    @Test
    public void oneFingerDragsThePhoto() {
        FinishActivity activity = open(new Intent()).get();
        ImageView photoView = activity.photographyImageView;
        float[] before = new float[9];
        // The starting values come from the static FinishActivity.matrix, and the ending ones from
        // the view's own image matrix.
        FinishActivity.matrix.getValues(before);

        long now = SystemClock.uptimeMillis();
        photoView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        photoView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        photoView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 60, 40, 0));

        float[] after = new float[9];
        photoView.getImageMatrix().getValues(after);
        // Indices 2 and 5 of an Android Matrix are the X and Y translation. The finger moves from
        // (10,10) to (60,40), so the photo shifts by 50 and 30.
        assertEquals(before[2] + 50, after[2], 0.01);
        assertEquals(before[5] + 30, after[5], 0.01);
    }

    @Test
    public void backDeletesAnUnsavedCameraPhotoButNotAGalleryOne() throws IOException {
        // A gallery photo belongs to the user, so leaving with back must keep the file.
        FinishActivity fromGallery = open(new Intent().putExtra("activity", "gallery")
                .putExtra("photoPath", photo.getAbsolutePath())).get();
        fromGallery.onBackPressed();
        assertTrue(photo.exists());

        // The provider is registered before the camera screen opens so its delete request is
        // recorded. The recorded path is compared in canonical form.
        MediaRows media = Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        FinishActivity fromCamera = open(new Intent().putExtra("activity", "camera")
                .putExtra("photoPath", photo.getAbsolutePath())).get();
        fromCamera.onBackPressed();
        assertTrue(fromCamera.isFinishing());
        assertFalse(photo.exists());
        assertEquals(photo.getCanonicalPath(), media.deleted.get(0));
    }

    @Test
    public void doneOpensTheShareScreenPreviewingTheCapturedPicture() {
        FinishActivity activity = open(new Intent()).get();
        activity.findViewById(R.id.nextBtn).performClick();

        // Done starts the share screen and stores the captured picture in shareBitmap, which the
        // new screen reads.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BasicShareActivity.class.getName(), next.getComponent().getClassName());
        Bitmap captured = BasicConst.getInstance().shareBitmap;
        assertNotNull(captured);

        BasicShareActivity share = Robolectric.buildActivity(BasicShareActivity.class, next).setup().get();
        ImageView preview = share.findViewById(R.id.imagePreview);
        Bitmap previewed = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        // sameAs compares size, configuration and pixels, so the preview must be the stored
        // capture itself, not merely something of the same shape.
        assertTrue(previewed.sameAs(captured));
        assertEquals(null, ShadowToast.getLatestToast());
    }

    @Test
    public void shareScreenWithoutAPictureShowsAPlaceholderAndSaysSo() {
        // shareBitmap is null here because setUp cleared it. The share screen then shows a 1x1
        // placeholder and reports the missing picture with a toast.
        BasicShareActivity share = Robolectric.buildActivity(BasicShareActivity.class).setup().get();
        Bitmap previewed = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.imagePreview)).getDrawable()).getBitmap();
        assertEquals(1, previewed.getWidth());
        assertEquals(1, previewed.getHeight());
        assertEquals(share.getString(R.string.shareBitmapIsNull), ShadowToast.getTextOfLatestToast());
    }
}
