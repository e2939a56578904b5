/*
 * Maps each EXIF orientation value to a scale or rotation matrix and bakes it into a new bitmap.
 */
package com.norneLia.helpers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

/** Turns a photo upright as its EXIF orientation tells. */
public class ExifUtil {

    /** Returns the upright bitmap; a normal or undefined orientation gives the same bitmap back. */
    public static Bitmap rotateBitmap(ExifInterface exif, Bitmap bitmap) {
        // A missing tag reads as ORIENTATION_UNDEFINED and falls to the default branch.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                // A mirror image: x is negated, y kept.
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // Rotate 90 degrees, then mirror horizontally; the post order applies the mirror
                // after the turn.
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                // TRANSVERSE pairs a -90 degree turn with the same mirror.
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            default:
                return bitmap;
        }
        // Width and height swap for the quarter turns, so 4000x3000 becomes 3000x4000; true
        // filters while sampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
