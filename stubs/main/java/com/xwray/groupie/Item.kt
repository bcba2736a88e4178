// Stand-in for Groupie's Item (com.xwray:groupie 2.10, not served here): one row of a
// GroupAdapter, inflated from getLayout() and bound through bind(). Only the members the app calls.
package com.xwray.groupie

import android.view.View

abstract class Item<VH : GroupieViewHolder> : Group {

    override var groupDataObserver: GroupDataObserver? = null

    override val itemCount: Int get() = 1

    override fun getItem(position: Int): Item<*> {
        if (position != 0) throw IndexOutOfBoundsException("Wanted item at position $position but an Item is a Group of size 1")
        return this
    }

    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: VH, position: Int)

    open fun unbind(viewHolder: VH) {}

    @Suppress("UNCHECKED_CAST")
    open fun createViewHolder(itemView: View): VH = GroupieViewHolder(itemView) as VH

    /**
     * This compares identity only, whereas Groupie compares the view type and the id.
     */
    open fun isSameAs(other: Item<*>): Boolean = this === other

    open fun hasSameContentAs(other: Item<*>): Boolean = this == other

    fun notifyChanged() {
        groupDataObserver?.onChanged(this)
    }
}
