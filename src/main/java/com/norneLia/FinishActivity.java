/*
 * Shows a chosen photo under a swappable overlay drawable, and lets the user cycle overlays, share
 * the combined view or leave. onCreate counts the drawables whose names start with "skin" to size
 * the cycle, reads the starting index from BasicConst and wires the arrows. The photo is loaded
 * once, on the first window-focus change, from the "photoUri" extra: it is decoded, rotated from
 * EXIF and scaled to fit the screen. onResume re-reads the extras and re-adds the overlay, or
 * closes the screen when neither a path nor a URI is present. The static photoSaved flag, together
 * with saveFromCamera, decides in onStop and onBackPressed whether discardPhoto runs.
 */
package com.norneLia;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;
import com.norneLia.components.DrawOnTopPhotoView;
import com.norneLia.helpers.BasicConst;
import com.norneLia.helpers.ExifUtil;
import com.norneLia.helpers.OnImageTouchListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class FinishActivity extends BasicShare implements View.OnClickListener {

    private ImageView
        nextImageView,
        prevImageView;
    public Display display;
    public ImageView photographyImageView;
    public ArrayList<Integer> resources;
    public ArrayList<String> names;
    /**
     * Static, so it is shared by every instance of this screen; arrow clicks and every onStop set
     * it back to false.
     */
    public static boolean photoSaved;
    File photoFile;
    public Bitmap photoSkin = null;
    public Activity activity;
    public String activityName;
    Intent intent;
    public Uri photoUri;
    String path, filePath;
    public static boolean discarded;
    boolean saveFromCamera = false;
    LinearLayout shareLayout;
    private RelativeLayout bannerLayout;
    public RelativeLayout imageSkinRelLayout;
    DrawOnTopPhotoView skinDrawOnTopView;
    /**
     * Replaced each time a photo is placed, and handed to the photo view as its image matrix.
     */
    public static Matrix matrix;
    public static boolean skinSelectedFromGallery;
    public RelativeLayout skinSelectorRelativeLayout;
    /**
     * Set in onCreate from the size of the list that listRaw builds; it is the upper bound of the
     * 1-based overlay cycle.
     */
    static int NumOfSkins;
    /**
     * 1-based overlay index, so the drawable looked up is "skin" plus this number; onCreate
     * overwrites the default with BasicConst's currSkin.
     */
    static int currentIdSkin = 1;
    ImageView nextBtn;

    private void findViews() {
        photographyImageView = findViewById(R.id.photographyImageView);
        imageSkinRelLayout = findViewById(R.id.imageContentRelativeLayout);
        nextImageView = findViewById(R.id.NextImageView);
        prevImageView = findViewById(R.id.PrevImageView);
        skinSelectorRelativeLayout = findViewById(R.id.skinSelectorRelativeLayout);
        bannerLayout = findViewById(R.id.adView);
        shareLayout = findViewById(R.id.shareLayout);
        nextBtn = findViewById(R.id.nextBtn);
    }

    /**
     * Guards the one-time photo load in onWindowFocusChanged, because focus changes fire again
     * whenever a dialog or another screen returns focus.
     */
    boolean firstIN = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        activity = this;
        display = getWindowManager().getDefaultDisplay();
        // Must run before NumOfSkins is read, since it fills resources.
        listRaw("skin");
        NumOfSkins = resources.size();
        currentIdSkin = BasicConst.getInstance().currSkin;

        intent = getIntent();
        activityName = intent.getStringExtra("activity");
        // A missing "activity" extra defaults to "gallery", so the later equals calls on
        // activityName never see null.
        activityName = activityName == null ? "gallery" : activityName;

        //find our container ImageView with its unique id
        findViews();

        // add onclick listener
        nextImageView.setOnClickListener(this);
        prevImageView.setOnClickListener(this);

        skinSelectorRelativeLayout.setVisibility(View.GONE);
        photographyImageView.setImageBitmap(null);

        // With this resource flag set, the share row is hidden and the next button snapshots the
        // composed layout into the BasicConst singleton before opening BasicShareActivity.
        if(getResources().getBoolean(R.bool.hasFinishScreen)) {
            shareLayout.setVisibility(View.GONE);
            nextBtn.setImageResource(getResources().getIdentifier("done_btn", "drawable", getPackageName()));
            nextBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //shareBtnClicked
                    BasicConst.getInstance().shareBitmap = getShareBitmap();
                    Intent i = new Intent(FinishActivity.this, BasicShareActivity.class);
                    startActivity(i);
                }
            });
        }
        initBanner(bannerLayout);
    }

    @Override
    public void onBannerLoaded(AdView ad) {
        bannerLayout.addView(ad);
        // Ensure the parent view is rendered and the banner height available
        bannerLayout.post(() -> {
            animateBannerSlideIn(bannerLayout);
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if(firstIN) {
            // Both branches parse "photoUri" and use gallery mode, so a camera launch is also
            // loaded by URI; getExtras() must be non-null here.
            if(activityName.equals("camera")) {
                photoUri = Uri.parse(intent.getExtras().getString("photoUri"));
                setActivityForGalleryMode();
                skinSelectorRelativeLayout.setVisibility(View.VISIBLE);
            } else {
                photoUri = Uri.parse(intent.getExtras().getString("photoUri"));
                setActivityForGalleryMode();
                skinSelectorRelativeLayout.setVisibility(View.VISIBLE);
            }
            firstIN = false;
        }
        super.onWindowFocusChanged(hasFocus);
    }

    //load photo given its path
    private void setActivityForCameraMode() {
        // Falls back to path when no "photoPath" extra arrived, and closes the screen if decoding
        // fails; e.g. a 400x300 photo on a 1080x1920 display gets offsets (340, 810) from integer
        // division.
        if(filePath == null) {
            filePath = path;
        }
        Bitmap bitmap = loadPhotoFromFile(filePath);
        if(bitmap != null)
            path = filePath;
        else {
            finish();
            return;
        }
        photographyImageView.setScaleType(ImageView.ScaleType.MATRIX);
        photographyImageView.setImageBitmap(bitmap);
        matrix = new Matrix();
        // center the photo only when it fits on the screen
        if (bitmap.getWidth() <= display.getWidth() && bitmap.getHeight() <= display.getHeight())
            matrix.postTranslate((display.getWidth() - bitmap.getWidth()) / 2, (display.getHeight() - bitmap.getHeight()) / 2);
        photographyImageView.setImageMatrix(matrix);
        photographyImageView.setOnTouchListener(new OnImageTouchListener());
        photographyImageView.requestFocus();
        addOverlaySkin(currentIdSkin);
    }

    //load photo given its Uri
    private void setActivityForGalleryMode() {
        photoSkin = loadPhotoFromUri(photoUri);
        // A photo that cannot be opened or decoded closes the screen, as in camera mode.
        if (photoSkin == null) {
            finish();
            return;
        }
        photographyImageView.setScaleType(ImageView.ScaleType.MATRIX);
        photographyImageView.setImageBitmap(photoSkin);
        matrix = new Matrix();
        // The bitmap was already scaled to fit the screen, so these offsets are never negative.
        matrix.postTranslate((display.getWidth() - photoSkin.getWidth()) / 2, (display.getHeight() - photoSkin.getHeight()) / 2);
        photographyImageView.setImageMatrix(matrix);
        photographyImageView.setOnTouchListener(new OnImageTouchListener());
        addOverlaySkin(currentIdSkin);
    }

    /**
     * photoSkin first holds the loaded photo, then is replaced with the overlay bitmap; the photo
     * view keeps its own reference to the photo.
     */
    private void addOverlaySkin(int currSkin) {

        // remove imageView
        imageSkinRelLayout.removeView(skinDrawOnTopView);
        if(photoSkin != null && photoSkin.isRecycled())
            photoSkin = null;

        // Looks up "skinN" first and falls back to "skinN_locked"; e.g. with no skin3 drawable,
        // skin3_locked is used.
        int resId = getResources().getIdentifier("skin"+currSkin, "drawable",  getPackageName());
        if(resId == 0){
            resId = getResources().getIdentifier("skin"+currSkin+"_locked", "drawable", getPackageName());
        }
        photoSkin = BitmapFactory.decodeResource(getResources(), resId);

        //add another imageView with transparent skin bg on top of it
        skinDrawOnTopView = new DrawOnTopPhotoView(getApplicationContext(), photoSkin);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        skinDrawOnTopView.setLayoutParams(layoutParams);
        imageSkinRelLayout.addView(skinDrawOnTopView);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.NextImageView:
                // Changing the overlay makes any earlier save stale, so a later onStop treats the
                // new composition as unsaved.
                if(photoSaved) {
                    photoSaved = false;
                }
                photoFile = null;
                displayNextSkin();
                break;

            case R.id.PrevImageView:
                if(photoSaved) {
                    photoSaved = false;
                }
                photoFile = null;
                displayPrevSkin();
                break;

        }
    }

    private void displayPrevSkin() {
        // Wraps from 1 to the last overlay; with 5 overlays, 1 becomes 5 and 3 becomes 2.
        if(currentIdSkin >= 1) {
            if(currentIdSkin == 1)
                currentIdSkin = NumOfSkins;
            else
                --currentIdSkin;
            addOverlaySkin(currentIdSkin);
        }
    }

    private void displayNextSkin() {
        // Wraps from the last overlay back to 1; with 5 overlays, 5 becomes 1 and 2 becomes 3.
        if(currentIdSkin <= NumOfSkins) {
            if(currentIdSkin == NumOfSkins)
                currentIdSkin = 1;
            else
                ++currentIdSkin;
            addOverlaySkin(currentIdSkin);
        }
    }

    @Override
    public void setContentView(int layoutId) {
        super.setContentView(layoutId);
    }


    @Override
    protected Bitmap getShareBitmap() {
        // The drawing cache captures the whole layout, photo plus overlay; onResume disables it so
        // the next capture is drawn afresh.
        imageSkinRelLayout.setDrawingCacheEnabled(true);
        return imageSkinRelLayout.getDrawingCache();
    }


    /**
     * Decodes at full size in ARGB_8888 with no scaling; decodeFile signals failure by returning
     * null, which callers check.
     */
    @SuppressWarnings("unused")
    public Bitmap loadPhotoFromFile(String filePath) {
        Bitmap selectedImage = null;
        try {

            // Open file and DECODE it into a Bitmap
            File photoFile = new File(filePath);
            BitmapFactory.Options bo = new BitmapFactory.Options();
            bo.inPreferredConfig = Bitmap.Config.ARGB_8888;
            selectedImage = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), bo);
            return selectedImage;

        } catch (Exception e) {
            Log.e("loadPhotoFromFile", "Error while loading photo..." + e.toString());
            return null;
        }
    }

    //load photo from uri
    private Bitmap loadPhotoFromUri(Uri uri) {
        //get screen/device sizes
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            if (bitmap == null)
                return null;
            //rotating bitmap to get correct orientation of image
            InputStream in = getContentResolver().openInputStream(uri);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                bitmap = ExifUtil.rotateBitmap(new ExifInterface(in), bitmap);
            in.close();

            //scale to Preview as like as to fit screen size
            float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            bitmap = scaleImage(bitmap, scale);
            return bitmap;

        }
        catch (IOException e) {
            // The error is logged and null is returned, which makes setActivityForGalleryMode
            // close the screen.
            Log.i("TAGTEST", "loadPhotoFromUri" + e.toString());
        }

        return null;
    }

    //scale bitmap to fit screen size
    private Bitmap scaleImage(Bitmap bm, float scale) {
        Matrix mtx = new Matrix();
        mtx.postScale(scale, scale);
        Bitmap scaledBitmap = Bitmap.createBitmap(bm, 0,0, bm.getWidth(), bm.getHeight(), mtx, true);
        if(bm != scaledBitmap)
            return scaledBitmap;
        return bm;
    }

    //delete the camera photo from gallery and storage
    public void discardPhoto() {
        // Acts only for camera launches with a known file path; gallery photos are never deleted.
        if(activityName.equals("camera") && filePath != null) {

            File file = new File(filePath);
            if (file.exists()) {
                // The permission request is asynchronous; the deletion below runs straight away,
                // whatever the outcome.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //request written permission
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_EXTERNAL_STORAGE_CODE);
                }
                // The media index row is removed before the file, so the gallery does not keep an
                // entry for a missing file.
                deleteFileFromMediaStore(file);
                file.delete();
            }
        }
    }

    //delete file from gallery
    public  void deleteFileFromMediaStore(File file) {
        // Matches the media index's DATA column against the canonical path. If no row was deleted
        // and the absolute path differs, for example a symlinked storage path, it retries with the
        // absolute path.
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            canonicalPath = file.getAbsolutePath();
        }
        final Uri uri = MediaStore.Files.getContentUri("external");

        final int result = getContentResolver().delete(uri,
                MediaStore.Files.FileColumns.DATA + "=?", new String[] { canonicalPath });
        if (result == 0) {
            final String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(canonicalPath)) {
                getContentResolver().delete(uri,
                        MediaStore.Files.FileColumns.DATA + "=?", new String[] { absolutePath });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void exitWithoutSaving() {
        discardPhoto();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleanup happens only when the screen is really closing, not when it is merely
        // backgrounded.
        if(isFinishing()) {
            if(!photoSaved) {
                if (!saveFromCamera) {
                    discardPhoto();
                }
                //recycle bitmap if exist
                if(photoSkin != null) {
                    // By this point photoSkin usually holds the overlay bitmap set by
                    // addOverlaySkin.
                    photoSkin.recycle();
                    photoSkin = null;
                }
                Log.d("ON STOP","Cleaning...");
            }
        }
        photoSaved = false;
    }

    @Override
    public void onResume(){
        super.onResume();
        intent = getIntent();
        // Extras are re-read on every resume; if getExtras() is null, the parse exception is
        // swallowed and photoUri keeps its previous value.
        filePath = intent.getStringExtra("photoPath") ;
        try {
            photoUri = Uri.parse(intent.getExtras().getString("photoUri"));
        } catch (Exception e) {
        }
        if(filePath != null || photoUri != null) {
            imageSkinRelLayout.setDrawingCacheEnabled(false);
            // onResume runs before the first focus change, so the overlay is added here before the
            // photo loads; the later gallery-mode call removes it and adds it again.
            addOverlaySkin(currentIdSkin);
            skinSelectedFromGallery = false;
        } else
            finish();

    }

    @Override
    public void onBackPressed() {
        // Resets both static flags so that onStop, which follows finish, sees the photo as
        // unsaved.
        discarded = false;
        photoSaved = false;
        if(!saveFromCamera)
            exitWithoutSaving();

        finish();
    }

    /**
     * Reflects over the generated R.drawable fields. Every drawable whose name begins with filter
     * is resolved to its id and stored alongside its name, in field order.
     */
    public void listRaw(String filter){
        Field[] fields=R.drawable.class.getFields();
        resources = new ArrayList<Integer>();
        names = new ArrayList<String>();
        for(Field field:fields){

            if(field.getName().startsWith(filter)){

                int id = getResources().getIdentifier(field.getName(), "drawable", getPackageName());
                names.add(field.getName());
                resources.add(id);
            }
        }
    }
}
