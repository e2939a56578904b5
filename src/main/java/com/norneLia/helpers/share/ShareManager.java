package com.norneLia.helpers.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares the picture to one app by its package. The activity, picture and texts given to
 * initShareManager are kept for the next share; the activity hears the outcome when it is an
 * IShareTaskStatus.
 */
public class ShareManager {
    private static ShareManager instance;

    private Activity activity;
    private Bitmap bitmap;
    private String link;
    private String message;
    private String title;
    /** Set while the picture is with the other app; the share counts as done once we resume. */
    private boolean sharing;

    public interface IShareTaskStatus {
        void onShareTaskFinished(boolean isSucceeded, String error);
    }

    public static ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    public void initShareManager(Activity activity, Bitmap bitmap, String link, String message, String title) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.link = link;
        this.message = message;
        this.title = title;
    }

    /**
     * initShareManager must have been called first, since activity and bitmap come from it.
     */
    public void shareViaSocialNetworks(String packageName) {
        try {
            // Checked first, so a missing app reports failure without writing a file.
            activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            finished(false, packageName + " is not installed");
            return;
        }
        try {
            // One cache file per target package. A later share to the same app overwrites it.
            File file = new File(activity.getCacheDir(), "share_" + packageName + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The authority is the app's package plus ".provider". It has to match the declared
            // FileProvider.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage(packageName);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // A null message or link appears as the text "null".
            intent.putExtra(Intent.EXTRA_TEXT, message + " " + link);
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            // The read grant lets the target app open the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
            // The outcome is unknown here. onResume reports success once the user comes back.
            sharing = true;
        } catch (IOException | ActivityNotFoundException e) {
            // ActivityNotFoundException comes when the installed app takes no ACTION_SEND for
            // image/png.
            finished(false, e.toString());
        }
    }

    /** Called from the activity's onResume: back from the other app, the share is done. */
    public void onResume() {
        if (sharing) {
            // Cleared first, so a later resume does not report the same share again.
            sharing = false;
            finished(true, null);
        }
    }

    private void finished(boolean isSucceeded, String error) {
        // An activity that is not an IShareTaskStatus gets no outcome.
        if (activity instanceof IShareTaskStatus) {
            ((IShareTaskStatus) activity).onShareTaskFinished(isSucceeded, error);
        }
    }
}
