/*
 * Draws one bitmap, given at construction, inside a custom view, scaled by the same factor on both
 * axes so it fits the view and centered horizontally along the top edge. onDraw recomputes the
 * factor from the current view size on every pass, and draws nothing while the bitmap is null.
 */
package com.norneLia.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

public class DrawOnTopPhotoView extends View {
  private Bitmap bitmap;
  float scaleFactorX;
  float scaleFactorY;

  public DrawOnTopPhotoView(Context context, Bitmap bitmap){
    super(context);

    this.bitmap=bitmap;

    }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (bitmap == null) {
      return;
    }
    canvas.save();

    // The smaller ratio wins so the bitmap fits both ways: a 1000x500 view and a 200x200 bitmap
    // give min(500/200, 1000/200) = min(2.5, 5) = 2.5, so the bitmap is drawn 500x500.
    scaleFactorX = scaleFactorY = Math.min(((float)getHeight() / bitmap.getHeight()), (float)getWidth() / bitmap.getWidth());

        //we are moving bitmap so it appears in the middle of the canvas
    canvas.translate(  canvas.getWidth() / 2 - bitmap.getWidth() / 2,0);

        //scaling the bitmap
    canvas.scale(scaleFactorX, scaleFactorY, bitmap.getWidth() / 2, 0);

    Log.v("OnDraw", "width stickera je: " + bitmap.getWidth());
    Log.v("OnDraw", "height stickera je: " + bitmap.getHeight());
    Log.v("OnDraw", "width canvasa je: " + canvas.getWidth());
    Log.v("OnDraw", "height canvasa je: " + canvas.getHeight());

  canvas.drawBitmap(bitmap,0,0, null);
    canvas.restore();
  }
}
