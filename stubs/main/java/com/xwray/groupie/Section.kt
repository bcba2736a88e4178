// Stand-in for Groupie's Section (com.xwray:groupie 2.10, not served here): an optional header
// group followed by child groups; with hideWhenEmpty it shows nothing (not even the header) while
// it has no child items. Only the members the app calls.
package com.xwray.groupie

class Section : Group, GroupDataObserver {

    override var groupDataObserver: GroupDataObserver? = null

    private var header: Group? = null
    private val children = mutableListOf<Group>()
    private var hideWhenEmpty = false

    private val childItemCount: Int get() = children.sumOf { it.itemCount }

    private val isHidden: Boolean get() = hideWhenEmpty && childItemCount == 0

    override val itemCount: Int
        get() = if (isHidden) 0 else (header?.itemCount ?: 0) + childItemCount

    override fun getItem(position: Int): Item<*> {
        var index = position
        val groups = listOfNotNull(header) + children
        for (group in groups) {
            if (index < group.itemCount) return group.getItem(index)
            index -= group.itemCount
        }
        throw IndexOutOfBoundsException("Wanted item at $position but there are only $itemCount items")
    }

    fun setHideWhenEmpty(hide: Boolean) {
        hideWhenEmpty = hide
        notifyChanged()
    }

    fun setHeader(group: Group) {
        header?.groupDataObserver = null
        header = group
        group.groupDataObserver = this
        notifyChanged()
    }

    fun add(group: Group) {
        group.groupDataObserver = this
        children.add(group)
        notifyChanged()
    }

    fun addAll(groups: Collection<Group>) {
        groups.forEach { it.groupDataObserver = this }
        children.addAll(groups)
        notifyChanged()
    }

    /** Replaces the child groups with [groups]. */
    fun update(groups: Collection<Group>) {
        children.forEach { it.groupDataObserver = null }
        children.clear()
        addAll(groups)
    }

    fun clear() {
        children.forEach { it.groupDataObserver = null }
        children.clear()
        notifyChanged()
    }

    override fun onChanged(group: Group) = notifyChanged()

    /**
     * Every change here reaches the observer as one whole-section onChanged, whereas Groupie
     * reports exact inserted, removed or changed ranges and diffs the children with DiffUtil in
     * update.
     */
    private fun notifyChanged() {
        groupDataObserver?.onChanged(this)
    }
}
