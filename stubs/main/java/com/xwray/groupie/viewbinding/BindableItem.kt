// Stand-in for groupie-viewbinding's BindableItem (not served here): an Item that binds through
// a ViewBinding made by initializeViewBinding(). Only the members the app calls.
package com.xwray.groupie.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item

abstract class BindableItem<T : ViewBinding> : Item<GroupieViewHolder<T>>() {

    abstract fun initializeViewBinding(view: View): T

    /**
     * There is no bind overload taking payloads, which groupie-viewbinding's BindableItem has.
     */
    abstract fun bind(viewBinding: T, position: Int)

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int) = bind(viewHolder.binding, position)

    override fun createViewHolder(itemView: View): GroupieViewHolder<T> = GroupieViewHolder(initializeViewBinding(itemView))
}
