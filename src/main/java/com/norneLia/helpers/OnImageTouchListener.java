/*
 * Keeps a mode of none, drag or zoom across touch events, with the matrix and touch points saved
 * at the gesture's start. Each move rebuilds the shared matrix from that saved copy plus the whole
 * offset or scale since the start, so changes never compound between events. Whatever the action,
 * the matrix is then applied to the touched ImageView.
 */
package com.norneLia.helpers;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.norneLia.FinishActivity;

/**
 * The photo's touch listener: one finger drags it, two fingers pinch-zoom it about their midpoint.
 * It works on FinishActivity.matrix and sets it as the touched ImageView's image matrix.
 */
public class OnImageTouchListener implements View.OnTouchListener {
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /** Fingers closer than this, in pixels, are taken for one. */
    private static final float MIN_DISTANCE = 10f;

    /**
     * The matrix as it was when the current drag or pinch began.
     */
    private final Matrix savedMatrix = new Matrix();
    /**
     * First finger's point at ACTION_DOWN, the origin of the drag offset.
     */
    private final PointF start = new PointF();
    /**
     * Midpoint of the two fingers when the pinch began, the fixed point of the scale.
     */
    private final PointF mid = new PointF();
    private int mode = NONE;
    /**
     * Finger spacing when the pinch began, the divisor for the scale.
     */
    private float oldDistance = 1f;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Static and shared, so this gesture continues from whatever state the matrix is in.
        Matrix matrix = FinishActivity.matrix;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Uses pointers 0 and 1, so a third finger going down restarts the pinch from
                // those two.
                oldDistance = distance(event);
                // Fingers closer than MIN_DISTANCE leave the mode unchanged.
                if (oldDistance > MIN_DISTANCE) {
                    savedMatrix.set(matrix);
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // Offset from the start point, for example finger moved from (100,100) to
                    // (160,130) gives a shift of (60,30).
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM && event.getPointerCount() > 1) {
                    float newDistance = distance(event);
                    if (newDistance > MIN_DISTANCE) {
                        // For example, fingers 100 px apart at the start and 150 px now give a
                        // scale of 1.5 about the saved midpoint.
                        float scale = newDistance / oldDistance;
                        matrix.set(savedMatrix);
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the gesture; the other finger moves nothing until a new
            // ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                break;
        }
        ((ImageView) view).setImageMatrix(matrix);
        // Consuming the event is what keeps the later move and up events coming to this listener.
        return true;
    }

    /**
     * Straight-line distance between pointers 0 and 1 in pixels.
     */
    private static float distance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
