/*
 * A RecyclerView decoration that draws the theme's list divider below each visible child and
 * reserves the divider's height as bottom space for every item. The drawable is read once, at
 * construction, from android.R.attr.listDivider. Each divider starts 16dp in from the list's left
 * padding and runs to the right padding edge.
 */
package com.ralmetra.android.ui.transactions

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.ui.transactions.TransactionAdapter.NoTransactionViewHolder
import com.ralmetra.android.ui.transactions.TransactionAdapter.ViewType

class TransactionItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private var divider: Drawable? = null

    /**
     * The TypedArray is recycled right after reading, because it is a pooled resource.
     */
    init {
        try {
            val styledAttrs = context.obtainStyledAttributes(ATTRS)
            divider = styledAttrs.getDrawable(0)
            styledAttrs.recycle()
        } catch (ignored: Exception) {
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // The 16dp left inset is converted to pixels; at density 2.0 it becomes 32px.
        val paddingLeftRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider!!.intrinsicHeight
            divider!!.setBounds(left + paddingLeftRight, top, right, bottom)
            divider!!.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Sets left, top and right to 0 and bottom to the divider height, leaving room beneath
        // each item for the line drawn in onDraw.
        outRect[0, 0, 0] = divider!!.intrinsicHeight
    }

    private fun isDecorated(view: View, parent: RecyclerView): Boolean {
        val holder = parent.getChildViewHolder(view)
        //if the current and next items are transactions and current item is not a NoTransactionViewHolder
        return parent.adapter!!.getItemViewType(holder.adapterPosition) == ViewType.TRANSACTION.ordinal &&
            holder.adapterPosition + 1 < parent.adapter!!.itemCount && parent.adapter!!.getItemViewType(holder.adapterPosition + 1) == ViewType.TRANSACTION.ordinal &&
            holder !is NoTransactionViewHolder
    }

    companion object {
        private const val TAG = "TransactionItemDecoration"
        /**
         * There is a single attribute, so the drawable is read at index 0.
         */
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
