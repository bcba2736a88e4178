/*
 * Draws one dot per ViewPager2 page in a horizontal row and gives the current page's dot the
 * activated state. bindTo moves the page callback from any earlier pager to the new one and
 * rebuilds the dots from the adapter's item count. onMeasure sizes the view from those dots,
 * onLayout works out an offset that centres them, and onDraw translates by that offset before
 * drawing. Each dot's callback is this view and verifyDrawable accepts them, so their
 * invalidateSelf calls redraw it.
 */
package com.ralmetra.android.ui.core.widget.viewpager2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.ralmetra.android.ui.core.R
import com.ralmetra.android.ui.core.graphics.drawable.centerOn

class ViewPagerIndicator : View {

    /**
     * Kept so a later bindTo can unregister the callback from the old pager.
     */
    private var currentViewPager: ViewPager2? = null
    private var drawables = emptyList<Drawable>()
    private var maxWidth: Int = 0
    private var maxHeight: Int = 0
    private var renderOffsetX: Int = 0
    private var renderOffsetY: Int = 0
    /**
     * On each page change, only the dot at the new position keeps the activated state; every other
     * dot gets an empty state set.
     */
    private val onPageChangeCallbacks = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            drawables.forEachIndexed { index, drawable ->
                drawable.state = if (index == position) STATE_SET_ACTIVATED else STATE_SET_NONE
                drawable.invalidateSelf()
            }
        }
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    @Suppress("RedundantSamConstructor")
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The dot count is computed only here, from the adapter's item count at the moment of binding.
     */
    fun bindTo(viewPager: ViewPager2) {
        currentViewPager?.unregisterOnPageChangeCallback(onPageChangeCallbacks)
        viewPager.registerOnPageChangeCallback(onPageChangeCallbacks)
        currentViewPager = viewPager
        initializeWithViewPager(viewPager)
    }

    /**
     * The sizes from super are replaced, so the measure specs' limits are not applied.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            computeMeasuredWidth(),
            computeMeasuredHeight()
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val contentWidth = right - left - (paddingLeft + paddingRight)
        val contentHeight = bottom - top - (paddingTop + paddingBottom)
        // Centres the dot strip within the bounds it was laid out in; for example, content 200
        // wide and dots 100 wide with no padding gives an offset of 50.
        renderOffsetX = paddingLeft + (contentWidth / 2) - ((measuredWidth - paddingLeft - paddingRight) / 2)
        renderOffsetY = paddingTop + (contentHeight / 2) - ((measuredHeight - paddingTop - paddingBottom) / 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.translate(renderOffsetX.toFloat(), renderOffsetY.toFloat())
        drawables.forEach { it.draw(canvas) }
        canvas.restore()
    }

    override fun verifyDrawable(who: Drawable): Boolean = drawables.contains(who) || super.verifyDrawable(who)

    /**
     * With no adapter, the list is empty and both max sizes are 0. Dot centres step by 1.5 ×
     * maxWidth: with maxWidth 10 they sit at x 5, 20 and 35.
     */
    private fun initializeWithViewPager(viewPager: ViewPager2) {
        drawables =
            (0 until (viewPager.adapter?.itemCount ?: 0)).map {
                requireNotNull(ContextCompat.getDrawable(context, DRAWABLE_INDICATOR_RES_ID))
            }
        maxWidth = drawables.maxOfOrNull { it.intrinsicWidth } ?: 0
        maxHeight = drawables.maxOfOrNull { it.intrinsicHeight } ?: 0
        drawables.forEachIndexed { index, drawable ->
            drawable.centerOn(Point(index * (maxWidth * 3 / 2) + maxWidth / 2, maxHeight / 2))
            drawable.callback = this
        }
        // Guards against a current item beyond the number of dots.
        if (drawables.isNotEmpty() && viewPager.currentItem < drawables.size) {
            drawables[viewPager.currentItem].state = STATE_SET_ACTIVATED
        }
        requestLayout()
    }

    /**
     * Gives n slots plus n - 1 half-width gaps: 3 dots of width 10 need 30 + 10 = 40 before
     * padding, and zero dots give only the padding.
     */
    private fun computeMeasuredWidth(): Int =
        drawables.size * maxWidth + (drawables.size - 1).coerceAtLeast(0) * maxWidth / 2 + paddingLeft + paddingRight

    private fun computeMeasuredHeight(): Int = maxHeight + paddingTop + paddingBottom

    companion object {
        @DrawableRes
        private val DRAWABLE_INDICATOR_RES_ID = R.drawable.narwhal_view_pager_indicator
        private val STATE_SET_ACTIVATED = intArrayOf(android.R.attr.state_activated)
        private val STATE_SET_NONE = intArrayOf()
    }
}
