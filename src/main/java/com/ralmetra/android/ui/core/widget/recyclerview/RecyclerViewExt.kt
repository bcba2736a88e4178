/*
 * Extension helpers for a RecyclerView whose layout manager must be a LinearLayoutManager;
 * requireLinearLayoutManager throws for any other kind. Two checks report whether the list rests
 * exactly at its start or end edge, following orientation and, for horizontal lists, layout
 * direction. A third runs a block and then scrolls back to the item that was first completely
 * visible before it.
 */
package com.ralmetra.android.ui.core.widget.recyclerview

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Returns true only when position 0 is the first visible item and its leading edge sits exactly on
 * the padding edge. In right-to-left horizontal lists that edge is the right side, so with width
 * 400 and paddingRight 16 the item's right must be 384.
 */
fun RecyclerView.isLinearLayoutScrolledToFirstItem(): Boolean = requireLinearLayoutManager().run {
    if (findFirstVisibleItemPosition() == 0) {
        if (orientation == RecyclerView.HORIZONTAL) {
            if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                findViewByPosition(0)?.let { it.left == paddingLeft }
            } else {
                findViewByPosition(0)?.let { it.right == width - paddingRight }
            } ?: false
        } else {
            findViewByPosition(0)?.let { it.top == paddingTop }
        } ?: false
    } else {
        false
    }
}

fun RecyclerView.isLinearLayoutScrolledToLastItem(): Boolean = requireLinearLayoutManager().run {
    val lastVisibleItemPosition = findLastVisibleItemPosition()
    // An empty list needs the NO_POSITION test: the last visible position is then -1, which would
    // equal itemCount - 1.
    if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == itemCount - 1) {
        if (orientation == RecyclerView.HORIZONTAL) {
            if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                // The edge check uses the view at the last position, whose trailing edge must
                // sit exactly at the padding edge.
                findViewByPosition(lastVisibleItemPosition)?.let { it.right == width - paddingRight }
            } else {
                findViewByPosition(lastVisibleItemPosition)?.let { it.left == paddingLeft }
            }
        } else {
            findViewByPosition(lastVisibleItemPosition)?.let { it.bottom == height - paddingBottom }
        } ?: false
    } else {
        false
    }
}

@Suppress("TooGenericExceptionCaught", "SwallowedException")
fun RecyclerView.doWhileMaintainingListPosition(block: () -> Unit) {
    val layoutManager = requireLinearLayoutManager()
    // The position is captured before the block changes anything. When no item was completely
    // visible, the block still runs but no scroll happens.
    val index = layoutManager.findFirstCompletelyVisibleItemPosition()
    try {
        block()
    } catch (e: Exception) {
        // Exceptions from the block are ignored; the previously first completely visible
        // position is restored below.
    }
    if (index != RecyclerView.NO_POSITION) {
        layoutManager.scrollToPosition(index)
    }
}

/**
 * Also throws when no layout manager is set.
 */
private fun RecyclerView.requireLinearLayoutManager(): LinearLayoutManager =
    checkNotNull(layoutManager as? LinearLayoutManager) {
        "LayoutManager is required to be a LinearLayoutManager."
    }
