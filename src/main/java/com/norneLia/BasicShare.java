/*
 * Shows share and save buttons for one bitmap that a subclass supplies through getShareBitmap,
 * which returns null here. The buttons are wired once, on the first window focus change, because
 * their views come from a layout a subclass sets in onCreate. Each social button records its
 * target in the static CURRENT_SHARE, sets up the ShareManager singleton and asks it to share into
 * one app package; onShareTaskFinished later reads CURRENT_SHARE to pick the failure toast. Saving
 * goes through checkPermissionAndRun, then InitTask writes a PNG off the UI thread. Both paths end
 * by calling showInterstitialForAction with the same key passed to initInterstitial in onCreate.
 */
package com.norneLia;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.norneLia.helpers.SingleMediaScanner;
import com.norneLia.helpers.saveImage.ScopedStorageHelper;
import com.norneLia.helpers.share.ShareManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BasicShare extends BasicActivity implements ShareManager.IShareTaskStatus {
    /**
     * Request code shared by the storage permission request and the app settings screen, so both
     * results lead back into checkPermissionAndRun.
     */
    static final int REQUEST_EXTERNAL_STORAGE_CODE = 102;

    private ImageView facebookImageView;
    private ImageView twitterImageView;
    private ImageView instagramImageView;
    private ImageView shareImageView;
    private ImageView saveGalleryImageView;
    ProgressBar progressBar;
    public static final int FACE = 0;
    public static final int TWITTER = 1;
    public static final int CUSTOM = 3;
    public static final int INSTAGRAM = 4;
    /**
     * Static and set just before each share starts; it stays -1 until a share button is pressed,
     * and CUSTOM or -1 show no toast in onShareTaskFinished.
     */
    public static int CURRENT_SHARE = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prepares the interstitial under the key that every later showInterstitialForAction call
        // here passes.
        initInterstitial(getString(R.string.saveShare));
    }

    /**
     * A subclass may declare its own firstInit; that field hides this one, so each class runs its
     * own first-focus block once.
     */
    boolean firstInit = true;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only on the first focus change, so listeners are attached once even though focus
        // changes many times.
        if (firstInit) {
            progressBar = findViewById(R.id.progressBar);
            firstInit = false;
            facebookImageView = findViewById(R.id.facebookImageView);
            facebookImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CURRENT_SHARE = FACE;
                    // The ShareManager is set up again on every tap with the current bitmap, so it
                    // always shares what getShareBitmap returns at that moment.
                    ShareManager.getInstance().initShareManager(BasicShare.this, getShareBitmap(), "http://play.google.com/store/apps/details?id=" + getPackageName(), getString(R.string.message), getString(R.string.title));
                    ShareManager.getInstance().shareViaSocialNetworks("com.facebook.katana");
                }
            });

            twitterImageView = findViewById(R.id.twitterImageView);
            twitterImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CURRENT_SHARE = TWITTER;
                    ShareManager.getInstance().initShareManager(BasicShare.this, getShareBitmap(), "http://play.google.com/store/apps/details?id=" + getPackageName(), getString(R.string.message), getString(R.string.title));
                    ShareManager.getInstance().shareViaSocialNetworks("com.twitter.android");
                }
            });

            instagramImageView = findViewById(R.id.instagramImageView);
            instagramImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CURRENT_SHARE = INSTAGRAM;
                    ShareManager.getInstance().initShareManager(BasicShare.this, getShareBitmap(), "http://play.google.com/store/apps/details?id=" + getPackageName(), getString(R.string.message), getString(R.string.title));
                    ShareManager.getInstance().shareViaSocialNetworks("com.instagram.android");
                }
            });

            saveGalleryImageView = findViewById(R.id.saveGalleryImageView);
            saveGalleryImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    checkPermissionAndRun();
                }
            });

            shareImageView = findViewById(R.id.shareImageView);
            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CURRENT_SHARE = CUSTOM;
                    // A fixed name in the cache directory, so each custom share overwrites the
                    // previous file.
                    File file = new File(getCacheDir(), "share.png");
                    try {
                        FileOutputStream fOut = new FileOutputStream(file);
                        // The bitmap must be fully written and the stream closed before the intent
                        // is sent, or the receiver could read a partial file.
                        getShareBitmap().compress(Bitmap.CompressFormat.PNG, 90, fOut);
                        fOut.close();
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        // From API 24 a file URI passed to another app throws, so a content URI
                        // from the FileProvider with authority packageName + ".provider" is used
                        // instead.
                        if (Build.VERSION.SDK_INT >= 24) {
                            //From API 24 sending FIle on intent ,require custom file provider
                            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                    getApplicationContext(),
                                    getPackageName() + ".provider",
                                    file));
                        } else {
                            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                        }
                        // Lets the receiving app read the content URI without holding storage
                        // permission itself.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.setType("image/png");
                        startActivity(shareIntent);
                    } catch (IOException e) {
                        // On a write failure only a log line is made and no share sheet opens.
                        Log.i("TAGTEST", e.toString());
                    }
                }
            });
        }
    }

    /**
     * Calls getShareBitmap once and discards the result; InitTask fetches the bitmap again on its
     * background thread.
     */
    public void saveImageAs() {
        getShareBitmap();
        saveImage();
    }

    public void saveImage() {
        new InitTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void checkPermissionAndRun() {
        // From Android Q the save goes through ScopedStorageHelper, so the write permission is
        // requested only below Q.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE_CODE);
            }
        }
        saveImageAs();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, does nothing.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImageAs();
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.permission_denied));
                builder.setMessage(getString(R.string.permission_storage_save_settings));
                builder.setPositiveButton(getString(R.string.goToSettings), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's details page in system settings; coming back reaches
                        // onActivityResult with REQUEST_EXTERNAL_STORAGE_CODE, which runs
                        // checkPermissionAndRun again.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, REQUEST_EXTERNAL_STORAGE_CODE);
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), null);
                builder.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EXTERNAL_STORAGE_CODE) {
            checkPermissionAndRun();
        }
    }

    @Override
    public void onShareTaskFinished(boolean isSucceeded, String error) {
        // Failure toasts say the target app is not installed, whatever the error text; the
        // interstitial is requested whether the share succeeded or not.
        if (!isSucceeded) {
            switch (CURRENT_SHARE) {
                case FACE:
                    Toast.makeText(this, getString(R.string.fb_not_installed), Toast.LENGTH_SHORT).show();
                    break;
                case TWITTER:
                    Toast.makeText(this, getString(R.string.twitter_not_installed), Toast.LENGTH_SHORT).show();
                    break;
                case INSTAGRAM:
                    Toast.makeText(this, getString(R.string.instagram_not_installed), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        showInterstitialForAction(getString(R.string.saveShare));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume so the ShareManager singleton can act when the user comes back from
        // the target app.
        ShareManager.getInstance().onResume();
    }

    boolean taskExecute = false;

    /**
     * Saves the share bitmap to the gallery: onPreExecute and onPostExecute run on the UI thread
     * around doInBackground, which runs on the thread pool.
     */
    public class InitTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... arg0) {
            Bitmap bitmapShare = getShareBitmap();
            try {
                // A millisecond timestamp gives each save its own file name instead of overwriting
                // earlier ones.
                String fileName = System.currentTimeMillis() + ".png";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ScopedStorageHelper.INSTANCE.savePhotoToExternalStorage(fileName, bitmapShare);
                } else {
                    File pathToMonkeynizer = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
                    // A missing folder that mkdirs cannot create ends the task with false, so no
                    // success toast is shown.
                    if (!pathToMonkeynizer.exists()) {
                        if (!pathToMonkeynizer.mkdirs()) {
                            return false;
                        }
                    }
                    File destinationFile = new File(pathToMonkeynizer, fileName); // the File to save to
                    FileOutputStream out = new FileOutputStream(destinationFile);
                    bitmapShare.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();
                    // Asks the media scanner to index the new file so it shows up in the gallery.
                    new SingleMediaScanner(BasicShare.this, destinationFile);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        protected void onPreExecute() {
            // Set true here and false in onPostExecute and onCancelled, so it is true only while a
            // save is running.
            taskExecute = true;
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // The success toast shows only on true; the progress bar is hidden and the
            // interstitial requested either way.
            if (aBoolean) {
                Toast.makeText(BasicShare.this, getString(R.string.ImageSavedToGalleryMessage), Toast.LENGTH_SHORT).show();
            }
            progressBar.setVisibility(View.GONE);
            progressBar.clearAnimation();
            taskExecute = false;
            BasicShare.this.showInterstitialForAction(getString(R.string.saveShare));
        }

        @Override
        protected void onCancelled() {
            progressBar.setVisibility(View.GONE);
            progressBar.clearAnimation();
            taskExecute = false;
            BasicShare.this.showInterstitialForAction(getString(R.string.saveShare));
        }
    }

    /**
     * Returns null here; BasicShareActivity overrides it to return the bitmap held in BasicConst.
     */
    protected Bitmap getShareBitmap() {
        return null;
    }
}
