/*
 * Reserves room after each item for a divider drawable and paints it in that gap, skipping the
 * final adapter item so the list has no trailing line. The drawable is read from the theme once at
 * construction and may be swapped later. getItemOffsets and onDraw both consult isLast, so the
 * reserved space and the painted lines match. Any orientation other than VERTICAL is treated as
 * horizontal.
 */
package com.ralmetra.android.ui.base.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list divider like DividerItemDecoration's (the theme's listDivider), drawn after every item
 * but the last.
 */
class NoLastItemDecorationDivider(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    /**
     * The TypedArray is recycled right after reading; when the theme has no listDivider the
     * drawable is null, and the decoration then adds no space and draws nothing.
     */
    private var divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        val drawable = getDrawable(0)
        recycle()
        drawable
    }

    /**
     * Replaces the theme's divider, as DividerItemDecoration.setDrawable does.
     */
    fun setDrawable(drawable: Drawable) {
        // Only the field changes here; both the offsets and the drawing read it again on their
        // next pass.
        divider = drawable
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, counts as last; with 5 items
        // only position 4 matches.
        return position == RecyclerView.NO_POSITION || position == (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider
        if (drawable == null || isLast(view, parent)) {
            outRect.setEmpty()
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, drawable.intrinsicHeight)
        } else {
            outRect.set(0, 0, drawable.intrinsicWidth, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            if (orientation == RecyclerView.VERTICAL) {
                // The line starts just past the child's bottom margin, the same spot whose height
                // getItemOffsets reserved.
                val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
                drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + drawable.intrinsicHeight)
            } else {
                val left = child.right + (child.layoutParams as RecyclerView.LayoutParams).rightMargin
                drawable.setBounds(left, parent.paddingTop, left + drawable.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            drawable.draw(canvas)
        }
    }
}
