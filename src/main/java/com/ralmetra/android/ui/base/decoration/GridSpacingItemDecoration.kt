/*
 * Computes per-cell insets for a grid so that every column loses the same width to spacing,
 * splitting each gap between its two neighbouring cells; RecyclerView asks for these offsets for
 * each child during layout.
 */
package com.ralmetra.android.ui.base.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between the cells of a grid of [spanCount] columns; with [includeEdge] the outer
 * edges get the same [spacing]. The first [headerNum] items are headers and get no spacing.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val headerNum: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) - headerNum
        // Header items and a view with no adapter position (-1) both end up here with zero insets.
        if (position < 0) {
            outRect.set(0, 0, 0, 0)
            return
        }
        // Example with spanCount 3, spacing 30 and includeEdge: left/right are 30/10, 20/20 and
        // 10/30, so every cell loses 40 and each inner gap is 10+20=30; without includeEdge they
        // are 0/20, 10/10 and 20/0, so each cell loses 20 and the gaps stay 30.
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
