/*
 * Checks the ad placements of the share screen and the app-open ad in real activities under
 * Robolectric with native graphics. Each test builds an activity and idles the main looper so
 * queued load callbacks and delayed posts run. It then reads private fields by reflection: the
 * interstitial map keyed by action string, and the app-open manager's current ad. Because ad
 * objects are compared by identity, a different object under the same key shows the old ad was
 * used and a new one was loaded.
 */
package com.norneLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norneLia.helpers.BasicConst;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsTest {

    /**
     * getDeclaredField does not search superclasses, so callers pass the class that actually
     * declares the field rather than the owner's runtime class.
     */
    private static Object field(Object owner, Class<?> declaring, String name) throws Exception {
        Field field = declaring.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * interstitialMap is declared on BasicActivity, so the lookup names that class even for a
     * BasicShareActivity. The result is null when no interstitial is stored under adId.
     */
    private static Object interstitial(BasicActivity activity, String adId) throws Exception {
        return ((Map<?, ?>) field(activity, BasicActivity.class, "interstitialMap")).get(adId);
    }

    /**
     * shareBitmap is cleared first so this screen never starts with a picture left by another
     * test. Window focus is then delivered, and idleFor advances the main looper one second,
     * running tasks posted with delays up to that long.
     */
    private static BasicShareActivity shareScreen() {
        BasicConst.getInstance().shareBitmap = null;
        ActivityController<BasicShareActivity> controller = Robolectric.buildActivity(BasicShareActivity.class).setup();
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return controller.get();
    }

    @Test
    public void shareScreenSlidesTheBannerInAndShowsTheNativeAd() {
        BasicShareActivity activity = shareScreen();

        RelativeLayout holder = activity.findViewById(R.id.adView);
        AdView banner = (AdView) holder.getChildAt(0);
        // 50 dp in pixels: density 1.0 gives 50 and 2.0 gives 100. AdView measures 50 dp while its
        // ad width is under 728 dp, and the holder is expected to match it exactly.
        int bannerHeight = Math.round(50 * activity.getResources().getDisplayMetrics().density);
        assertEquals(bannerHeight, holder.getLayoutParams().height);
        assertEquals(bannerHeight, banner.getLayoutParams().height);

        RelativeLayout nativeHolder = activity.findViewById(R.id.rlNativeAdHolder);
        // The native ad view is taken as the holder's last child, so it must be added after any
        // other children the holder keeps.
        NativeAdView nativeAd = (NativeAdView) nativeHolder.getChildAt(nativeHolder.getChildCount() - 1);
        assertEquals("Sponsored", ((TextView) nativeAd.findViewById(R.id.ad_title)).getText().toString());
        assertEquals(View.VISIBLE, nativeAd.findViewById(R.id.ad_call_to_action).getVisibility());
        // The progress indicator being gone shows the screen handled the native ad's load.
        assertEquals(View.GONE, activity.findViewById(R.id.progressLoading).getVisibility());
    }

    @Test
    public void saveShareInterstitialIsShownAndReloadedButStartIsNot() throws Exception {
        BasicShareActivity activity = shareScreen();
        String saveShare = activity.getString(R.string.saveShare);

        // The saveShare interstitial must already be loaded when the screen opens.
        Object beforeShare = interstitial(activity, saveShare);
        assertNotNull(beforeShare);
        activity.findViewById(R.id.facebookImageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Object afterShare = interstitial(activity, saveShare);
        // A different object under the same key shows the share click used the interstitial and
        // loaded a replacement.
        assertNotSame(beforeShare, afterShare);

        activity.findViewById(R.id.saveGalleryImageView).performClick();
        String saved = activity.getString(R.string.ImageSavedToGalleryMessage);
        // Saving finishes off the main thread and reports with a toast, so the test polls until
        // that toast appears before checking that the ad was replaced again.
        Looping.idleUntil(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        assertNotSame(afterShare, interstitial(activity, saveShare));

        String start = activity.getString(R.string.start);
        // Unlike saveShare, start is only loaded by this explicit call, so after one successful
        // show the map holds nothing usable for it.
        activity.initInterstitial(start);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.showInterstitialForAction(start));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("a shown ad is used up and start is not reloaded", activity.showInterstitialForAction(start));
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBack() throws Exception {
        ActivityController<PhotoCollectionActivity> controller =
                Robolectric.buildActivity(PhotoCollectionActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Object manager = Application.appOpenManager;
        // The manager's class is read at run time, so the field is looked up on whatever class
        // appOpenManager actually is.
        Object loaded = field(manager, manager.getClass(), "appOpenAd");
        assertNotNull("loaded, and not shown at the first start", loaded);

        // Stopping and then restarting the same activity brings the app back to the foreground,
        // which is when the app-open ad is shown.
        controller.pause().stop();
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        Object next = field(manager, manager.getClass(), "appOpenAd");
        assertNotNull("the next one is loaded after closing", next);
        // After the shown ad closes, a new one is loaded in its place, so the two references
        // differ.
        assertNotSame(loaded, next);
    }
}
