// Stand-in for Groupie's GroupAdapter (com.xwray:groupie 2.10, not served here): a
// RecyclerView.Adapter over a list of groups, flattened into items; each item's layout is its view
// type. Only the members the app calls.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

fun interface OnItemClickListener {
    fun onItemClick(item: Item<*>, view: View)
}

open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>(), GroupDataObserver {

    private val groups = mutableListOf<Group>()
    private var onItemClickListener: OnItemClickListener? = null

    /** The item last asked for its view type, which creates the holder for that type. */
    private var lastItemForViewType: Item<*>? = null

    fun add(group: Group) {
        group.groupDataObserver = this
        groups.add(group)
        // The library announces only the inserted range here. This stub redraws every row.
        notifyDataSetChanged()
    }

    /** Replaces all groups with [newGroups]. */
    fun update(newGroups: Collection<Group>) {
        groups.forEach { it.groupDataObserver = null }
        groups.clear()
        newGroups.forEach { it.groupDataObserver = this }
        groups.addAll(newGroups)
        // Groupie's update compares old and new items with DiffUtil and dispatches only the ranges
        // that were inserted, removed, moved or changed. This stub redraws the whole list.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun getItem(position: Int): Item<*> {
        var index = position
        for (group in groups) {
            if (index < group.itemCount) return group.getItem(index)
            index -= group.itemCount
        }
        throw IndexOutOfBoundsException("Requested position $position in group adapter but there are only $itemCount items")
    }

    override fun getItemCount(): Int = groups.sumOf { it.itemCount }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        lastItemForViewType = item
        return item.getLayout()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = lastItemForViewType?.takeIf { it.getLayout() == viewType }
            ?: (0 until itemCount).map { getItem(it) }.first { it.getLayout() == viewType }
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return item.createViewHolder(itemView) as VH
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position) as Item<VH>
        holder.item = item
        item.bind(holder, position)
        val listener = onItemClickListener
        holder.itemView.setOnClickListener(listener?.let { l -> View.OnClickListener { l.onItemClick(item, it) } })
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: VH) {
        (holder.item as Item<VH>?)?.unbind(holder)
        holder.item = null
    }

    override fun onChanged(group: Group) {
        // The library's observer receives the exact item ranges a group changed and passes them
        // on. Here any change in any group refreshes every row.
        notifyDataSetChanged()
    }
}
