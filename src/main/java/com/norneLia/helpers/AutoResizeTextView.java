/*
 * Chooses the text size again on every layout, starting from the size the view had at construction
 * and stepping down one pixel until a trial StaticLayout fits the content box. The size shrinks,
 * and can grow back toward the starting size when the text later gets shorter.
 */
package com.norneLia.helpers;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView that shrinks its text size, from the size it was given, until the text fits. */
public class AutoResizeTextView extends AppCompatTextView {
    /**
     * Floor of the search; the loop stops here even if the text still does not fit.
     */
    private static final float MIN_TEXT_SIZE_PX = 8f;
    /**
     * The ceiling of every search, captured once, so later setTextSize calls here never lower it.
     */
    private final float maxTextSize;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = getTextSize();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Content box without compound padding and drawables.
        int width = right - left - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = bottom - top - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // With no room or no text there is nothing to measure, and the size is left as it is.
        if (width <= 0 || height <= 0 || getText().length() == 0) {
            return;
        }
        float size = maxTextSize;
        // A copy, so trial sizes never touch the paint the view draws with.
        TextPaint paint = new TextPaint(getPaint());
        // For example, starting at 40 px with the text first fitting at 31 px, the loop runs nine
        // times.
        while (size > MIN_TEXT_SIZE_PX && !fits(paint, size, width, height)) {
            size -= 1f;
        }
        // Setting the size requests another layout; the check stops the loop there, because the
        // next pass finds the same size.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    private boolean fits(TextPaint paint, float size, int width, int height) {
        paint.setTextSize(size);
        CharSequence text = getText();
        // Lays the text out at the trial size, wrapping at the content width.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        int maxLines = getMaxLines();
        // The text must fit the height and stay within maxLines, where 0 or less means no line
        // cap; a single line must also measure no wider than the box.
        return layout.getHeight() <= height
                && (maxLines <= 0 || layout.getLineCount() <= maxLines)
                && (layout.getLineCount() > 1 || paint.measureText(text, 0, text.length()) <= width);
    }
}
