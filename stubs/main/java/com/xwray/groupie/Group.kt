// Stand-in for Groupie's Group (com.xwray:groupie 2.10, not served here): a run of items in a
// GroupAdapter. Only the members the app calls, over RecyclerView.
package com.xwray.groupie

interface Group {
    val itemCount: Int

    fun getItem(position: Int): Item<*>

    /** The parent (a Section or the adapter) told when this group's items change. */
    var groupDataObserver: GroupDataObserver?
}

fun interface GroupDataObserver {
    fun onChanged(group: Group)
}
