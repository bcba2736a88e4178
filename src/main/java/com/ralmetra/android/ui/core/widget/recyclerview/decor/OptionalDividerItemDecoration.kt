/*
 * Draws an optional divider after RecyclerView children, using a drawable taken from the theme's
 * listDivider attribute or set later. For each child, getItemOffsets reserves space at the bottom
 * (vertical) or right (horizontal), and onDraw paints the drawable into that space. Both steps ask
 * showDividerPredicate with the child's adapter position, so a child that gets no divider also
 * gets no gap. A null drawable disables both the drawing and the offsets.
 */
package com.ralmetra.android.ui.core.widget.recyclerview.decor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class OptionalDividerItemDecoration(context: Context, orientation: Int) : RecyclerView.ItemDecoration() {
    /**
     * Current orientation. Either [.HORIZONTAL] or [.VERTICAL].
     */
    private var mOrientation = 0
    /**
     * Public and mutable, so the divider can be swapped or cleared after construction; the offsets
     * use the new value on the next layout.
     */
    var drawable: Drawable?
    private val mBounds = Rect()

    /**
     * Sets the orientation for this divider. Should be either [.VERTICAL] or [.HORIZONTAL]
     *
     * @param orientation [.HORIZONTAL] or [.VERTICAL]
     */
    fun setOrientation(orientation: Int) {
        // Only 0 (HORIZONTAL) and 1 (VERTICAL) are accepted; any other value throws
        // IllegalArgumentException.
        require(!(orientation != HORIZONTAL && orientation != VERTICAL)) { "Invalid orientation. It should be either HORIZONTAL or VERTICAL" }
        mOrientation = orientation
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Any orientation other than VERTICAL takes the horizontal path.
        if (parent.layoutManager == null || drawable == null) {
            return
        }
        if (mOrientation == VERTICAL) {
            drawVertical(canvas, parent)
        } else {
            drawHorizontal(canvas, parent)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        // Local copy, so the drawable stays the same non-null value for the whole loop.
        val drawable = drawable ?: return
        canvas.save()
        var left: Int
        var right: Int
        var top: Int
        var bottom: Int
        // With clipToPadding set, dividers span only the padded width and are clipped to the
        // padded area; otherwise they span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right,
                    parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (!shouldShowDividerForChild(parent, child)) {
                continue
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // The divider sits at the bottom edge of the decorated bounds, following the child's
            // translation during animations. For example, bounds bottom 200, translationY 3.6 and
            // intrinsicHeight 2 give bottom 204 and top 202.
            bottom = mBounds.bottom + child.translationY.roundToInt()
            top = bottom - drawable.intrinsicHeight
            drawable.setBounds(left, top, right, bottom)
            drawable.draw(canvas)
        }
        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val drawable = drawable ?: return
        canvas.save()
        var top: Int
        var bottom: Int
        var left: Int
        var right: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(parent.paddingLeft, top,
                    parent.width - parent.paddingRight, bottom)
        } else {
            top = 0
            bottom = parent.height
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (!shouldShowDividerForChild(parent, child)) {
                continue
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // Mirrors the vertical case: the divider's right edge is the decorated right edge plus
            // the rounded translationX, and its width is the drawable's intrinsic width.
            right = mBounds.right + child.translationX.roundToInt()
            left = right - drawable.intrinsicWidth
            drawable.setBounds(left, top, right, bottom)
            drawable.draw(canvas)
        }
        canvas.restore()
    }

    /**
     * Must agree with onDraw: the space reserved here is exactly where the divider is painted.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = drawable
        if (drawable == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        // Offsets go only on the bottom or right side, so the first child has no leading gap.
        val shouldShowDivider = shouldShowDividerForChild(parent, view)
        if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, if (shouldShowDivider) drawable.intrinsicHeight else 0)
        } else {
            outRect.set(0, 0, if (shouldShowDivider) drawable.intrinsicWidth else 0, 0)
        }
    }

    /**
     * Takes the adapter position and returns whether that item gets a divider; null means every
     * item gets one. The position can be RecyclerView.NO_POSITION for a child that is not bound to
     * the adapter.
     */
    var showDividerPredicate: ((Int) -> Boolean)? = null

    private fun shouldShowDividerForChild(parent: RecyclerView, child: View): Boolean {
        val predicate = showDividerPredicate
        return predicate?.invoke(parent.getChildAdapterPosition(child)) ?: true
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
        private const val TAG = "OptionalDividerItem"
    }

    init {
        // The styled attributes must be recycled once the drawable is read.
        val a = context.obtainStyledAttributes(ATTRS)
        drawable = a.getDrawable(0)
        if (drawable == null) {
            Log.w(TAG, "@android:attr/listDivider was not set in the theme used for this "
                + "DividerItemDecoration. Please set that attribute all call setDrawable()")
        }
        a.recycle()
        // Validates the constructor argument through the same check as later calls.
        setOrientation(orientation)
    }
}
