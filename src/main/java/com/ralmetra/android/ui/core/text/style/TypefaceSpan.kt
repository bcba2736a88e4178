/*
 * Swaps the paint's typeface for the spanned range, both when drawing and when measuring.
 */
package com.ralmetra.android.ui.core.text.style

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws and measures the spanned text in [typeface]; a null typeface leaves the paint's own.
 */
class TypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
    }

    /**
     * Measuring with the same typeface keeps widths and line breaks consistent with what is drawn.
     */
    override fun updateMeasureState(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
    }
}
