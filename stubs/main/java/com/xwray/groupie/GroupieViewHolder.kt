// Stand-in for Groupie's GroupieViewHolder (com.xwray:groupie 2.10, not served here): the view
// holder of a GroupAdapter, remembering the item bound to it.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Unlike Groupie's holder, this one binds no item click or long-click listeners.
 */
open class GroupieViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    internal var item: Item<*>? = null
}
