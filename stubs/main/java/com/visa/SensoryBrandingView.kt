// Stand-in for the Visa sensory-branding view (the library is not served): draws the backdrop and,
// per checkmarkMode, a checkmark (and its text from raw/languages.json) growing over a short
// animation, plays the sound and haptic effects of app.sensory, then reports completion.
package com.visa

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.sensory.HapticEffect
import app.sensory.LanguageRepository
import app.sensory.SensoryConfig
import app.sensory.SoundEffect

class SensoryBrandingView(activity: Activity, attrs: AttributeSet?) : View(activity, attrs) {

    var checkmarkMode: CheckmarkMode = CheckmarkMode.CHECKMARK
    var checkmarkText: CheckmarkTextOption = CheckmarkTextOption.APPROVE
    var languageCode: String = "en"
    var soundEnabled: Boolean = false
    var hapticEnabled: Boolean = false

    private var backdropColor = Color.WHITE
    private var progress = 0f
    private val languages by lazy { LanguageRepository(context) }
    private val effects = listOf(SoundEffect(), HapticEffect())
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    fun setBackdropColor(color: Int) {
        backdropColor = color
        invalidate()
    }

    private fun foregroundColor(): Int =
        if (Color.luminance(backdropColor) > 0.5f) Color.BLACK else Color.WHITE

    fun animate(completion: (Error?) -> Unit) {
        val config = SensoryConfig(
            backdropColor, foregroundColor(), soundEnabled, hapticEnabled, checkmarkMode,
            checkmarkText, languageCode, languages)
        effects.forEach { it.reset(); it.applyConfig(config) }
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600L
            addUpdateListener { progress = it.animatedValue as Float; invalidate() }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    effects.forEach { it.play(context, null) }
                    completion(null)
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(backdropColor)
        if (checkmarkMode == CheckmarkMode.NONE) return
        val size = minOf(width, height) * 0.3f
        val cx = width / 2f
        val cy = height / 2f
        paint.color = foregroundColor()
        paint.strokeWidth = size / 8f
        val path = Path().apply {
            moveTo(cx - size / 2, cy)
            lineTo(cx - size / 2 + size * 0.35f * minOf(1f, progress * 2), cy + size * 0.35f * minOf(1f, progress * 2))
            if (progress > 0.5f) lineTo(cx - size * 0.15f + size * 0.65f * (progress - 0.5f) * 2, cy + size * 0.35f - size * 0.7f * (progress - 0.5f) * 2)
        }
        canvas.drawPath(path, paint)
        if (checkmarkMode == CheckmarkMode.CHECKMARK_WITH_TEXT && progress >= 1f) {
            val data = languages.languages[languageCode]?.data ?: return
            val text = when (checkmarkText) {
                CheckmarkTextOption.APPROVE -> data.approve
                CheckmarkTextOption.SUCCESS -> data.success
                CheckmarkTextOption.COMPLETE -> data.complete
            }
            val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = paint.color; textSize = size / 3; textAlign = Paint.Align.CENTER }
            canvas.drawText(text, cx, cy + size, textPaint)
        }
    }
}
