/*
 * Adds fixed pixel gaps around each RecyclerView item. With NONE every item gets all four offsets.
 * With HORIZONTAL or VERTICAL the trailing offset (right or bottom) goes only to the item at the
 * last adapter position, so the gaps between neighbours come from the leading side alone and are
 * not doubled.
 */
package com.ralmetra.android.ui.core.widget.recyclerview.decor

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class OffsetItemDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val orientation: Orientation = Orientation.NONE
) : RecyclerView.ItemDecoration() {

    constructor(offset: Int, orientation: Orientation = Orientation.NONE) :
        this(offset, offset, offset, offset, orientation)

    /**
     * horizontal fills left and right, vertical fills top and bottom.
     */
    constructor(horizontal: Int, vertical: Int, orientation: Orientation = Orientation.NONE) :
        this(horizontal, vertical, horizontal, vertical, orientation)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        when (orientation) {
            Orientation.HORIZONTAL -> {
                // With five items, only position 4 gets the right offset. A null adapter makes the
                // target -1, the same value as NO_POSITION, so a view without an adapter position
                // then counts as last.
                val isLastDecoratableItem =
                    parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
                outRect.set(left, top, if (isLastDecoratableItem) right else 0, bottom)
            }
            Orientation.VERTICAL -> {
                val isLastDecoratableItem =
                    parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
                outRect.set(left, top, right, if (isLastDecoratableItem) bottom else 0)
            }
            Orientation.NONE -> outRect.set(left, top, right, bottom)
        }
    }

    enum class Orientation {
        NONE,
        HORIZONTAL,
        VERTICAL
    }

    companion object {
        /**
         * Reads the dimension as a whole-pixel offset and uses it on all four sides.
         */
        fun withOffset(
            context: Context,
            @DimenRes offsetRes: Int,
            orientation: Orientation = Orientation.NONE
        ) =
            OffsetItemDecoration(context.resources.getDimensionPixelOffset(offsetRes), orientation)
    }
}
