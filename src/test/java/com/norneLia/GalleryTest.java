/*
 * Checks the photo grid of PhotoCollectionActivity over a media store holding two 64x48 PNGs
 * inserted in setUp. The grid is the RecyclerView inside the gridGallery container, and setup
 * waits until its adapter holds three items: the two photos plus the native ad cell. cell() forces
 * a measure and layout so view holders exist before any lookup. Position 0 is the ad cell and
 * positions 1 and 2 are photos. The tests cover a tap opening FinishActivity exactly once and the
 * ad cell's colours coming from the app's colour resources.
 */
package com.norneLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    private final List<String> images = new ArrayList<>();
    private PhotoCollectionActivity activity;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Each row's URI string is recorded so a tap can be matched to one of the inserted photos.
        for (int i = 0; i < 2; i++) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.Media.DISPLAY_NAME, "photo" + i + ".png");
            row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
            try (OutputStream out = resolver.openOutputStream(uri)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            images.add(uri.toString());
        }
        activity = Robolectric.buildActivity(PhotoCollectionActivity.class).setup().get();
        // The RecyclerView is assumed to be the container's first child.
        grid = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.gridGallery)).getChildAt(0);
        // Two photos and, once the activity's native ad has loaded, the native cell.
        Looping.idleUntil(() -> grid.getAdapter().getItemCount() == 3);
    }

    /**
     * Holders exist only after layout, so the grid is measured and laid out at 1080x1920 first.
     * findViewHolderForAdapterPosition returns null for a position that is not laid out.
     */
    private RecyclerView.ViewHolder cell(int position) {
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aTapOpensTheEffectScreenOnceWithThatPhoto() {
        // Position 1 is the first photo, since position 0 holds the ad cell.
        cell(1).itemView.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(images.contains(opened.getStringExtra("photoUri")));
        assertEquals("gallery", opened.getStringExtra("activity"));
        // The grid closes itself after starting the effect screen.
        assertTrue(activity.isFinishing());

        // A second tap, after the first has finished the activity, must start nothing.
        cell(2).itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theNativeAdCellIsColouredByNativeSettings() {
        // Position 0 is the native ad cell; its background, title and call-to-action colours must
        // equal the gallery native-ad colour resources.
        RecyclerView.ViewHolder cell = cell(0);
        assertEquals(ContextCompat.getColor(activity, R.color.nAdGalleryBgdColor),
                ((ColorDrawable) cell.itemView.getBackground()).getColor());
        TextView title = cell.itemView.findViewById(R.id.nativeTitle);
        assertEquals(ContextCompat.getColor(activity, R.color.nAdGalleryTitleColor), title.getCurrentTextColor());
        TextView callToAction = cell.itemView.findViewById(R.id.nativeCTA);
        assertEquals(ContextCompat.getColor(activity, R.color.nAdGalleryCtaTextColor), callToAction.getCurrentTextColor());
    }
}
