/*
 * Shows a fixed list of layouts as RecyclerView rows. Each position's layout resource id doubles
 * as its view type, so onCreateViewHolder inflates that id directly and binding has nothing to do.
 */
package com.ralmetra.android.ui.core.widget.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.ui.core.widget.recyclerview.SimpleViewHolder

@Suppress("EmptyFunctionBlock")
internal class StaticViewAdapter(private val layoutResources: List<Int>) :
    RecyclerView.Adapter<SimpleViewHolder>() {
    override fun getItemCount(): Int = layoutResources.size
    /**
     * Equal ids share a view type, so repeated layouts recycle each other's holders.
     */
    override fun getItemViewType(position: Int): Int = layoutResources[position]
    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) = Unit
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder =
        LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            .run { SimpleViewHolder(this) }
}
