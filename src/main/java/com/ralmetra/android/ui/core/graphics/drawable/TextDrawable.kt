/*
 * Paints a filled oval over the drawable's bounds with text centred on it, sizing the text from
 * the bounds at each draw. The text colour is fixed at construction from the fill's luminance.
 * Alpha and colour filters apply to both paints alike.
 */
package com.ralmetra.android.ui.core.graphics.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A drawable showing short text (e.g. a person's initials) centred on a filled shape. Built with
 * [builder]; the text is dark on light colours and white on dark ones.
 */
class TextDrawable private constructor(
    private val text: String,
    color: Int,
) : Drawable() {

    private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Luminance above 0.5 gets black text: white (1.0) gives black text, and pure red (about
        // 0.21) gives white text.
        this.color = if (Color.luminance(color) > 0.5f) Color.BLACK else Color.WHITE
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }

    override fun draw(canvas: Canvas) {
        val r = bounds
        canvas.drawOval(r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), r.bottom.toFloat(), shapePaint)
        // The text is half the shorter side, so bounds of 100 by 60 give 30px text.
        textPaint.textSize = minOf(r.width(), r.height()) / 2f
        // ascent is negative and descent positive, so subtracting their mean moves the baseline
        // down to centre the glyphs. With ascent -28 and descent 7, the baseline is centerY +
        // 10.5.
        val baseline = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, r.exactCenterX(), baseline, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        shapePaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shapePaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class Builder internal constructor() {
        /** A round drawable with [text] on a circle of [color]. */
        fun buildRound(text: String, color: Int): TextDrawable = TextDrawable(text, color)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
