/*
 * An image view that always lays itself out as a square whose side equals its measured width.
 */
package com.ralmetra.android.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(final Context context) {
        super(context);
    }

    public SquareImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measurement runs first so that getMeasuredWidth is valid. Reusing the width
        // for the height turns a 120 by 80 measure into 120 by 120 and ignores the height spec.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
