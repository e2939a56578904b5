/*
 * Checks that the app starts and that its generated and hand-kept resource classes agree with the
 * built resources. The first test resolves the launcher from the manifest and drives it to
 * RESUMED. The second inflates every view binding class found in the source tree. The third
 * compares each field of two library R classes with the id the merged resource table gives it.
 * Counts of 14 binding files and 40 ids are fixed, so adding or removing either means updating the
 * test.
 */
package com.norneLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;


import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The start: the host creates Application from the manifest and launches the launcher. */
    @Test
    public void startsApplicationAndLauncherActivity() throws Exception {
        // Robolectric creates the manifest's Application before the test runs, so the static
        // instance and appOpenManager must already be set by its creation.
        Application app = (Application) RuntimeEnvironment.getApplication();
        assertSame(app, Application.instance);
        assertNotNull(Application.appOpenManager);

        // The launcher class is loaded by name from the resolved intent, so the test follows
        // whatever activity the manifest marks as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(activity instanceof PhotoCollectionActivity);
        assertEquals(Lifecycle.State.RESUMED, ((PhotoCollectionActivity) activity).getLifecycle().getCurrentState());
    }

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative to the working directory, so the test must run from the module
        // directory. Each file name minus .java is taken as a binding class name.
        File dir = new File("src/main/java/com/norneLia/databinding");
        String[] names = dir.list();
        assertEquals(14, names.length);
        for (String name : names) {
            Class<?> binding = Class.forName("com.norneLia.databinding." + name.replace(".java", ""));
            // inflate(LayoutInflater) is static on each binding, hence the null receiver. The
            // themed inflater lets theme attributes in the layouts resolve.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            assertNotNull(name, bound.getRoot());
        }
    }

    /** androidx.cardview.R and androidx.recyclerview.R are kept by hand: their ids must hold. */
    @Test
    public void handKeptLibraryIdsMatchTheCompiledTable() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> r : new Class<?>[]{androidx.cardview.R.class, androidx.recyclerview.R.class}) {
            for (Class<?> type : r.getClasses()) {
                // styleable fields are int arrays and attribute indices rather than resource ids,
                // so getInt would not give a comparable id.
                if (type.getSimpleName().equals("styleable")) {
                    continue;
                }
                for (Field field : type.getFields()) {
                    // Style resources use dots while R fields use underscores, so a field A_B is
                    // looked up as A.B. Library resources are merged into the app package, hence
                    // com.norneLia.
                    String name = type.getSimpleName().equals("style")
                            ? field.getName().replace('_', '.') : field.getName();
                    int compiled = resources.getIdentifier(name, type.getSimpleName(), "com.norneLia");
                    assertEquals(type.getSimpleName() + "/" + name, field.getInt(null), compiled);
                    checked++;
                }
            }
        }
        // 40 fields in total across both classes; any change to the hand-kept classes must change
        // this count.
        assertEquals(40, checked);
    }
}
