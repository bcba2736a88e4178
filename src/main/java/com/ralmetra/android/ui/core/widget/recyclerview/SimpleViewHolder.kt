/*
 * A ViewHolder that only wraps an item view and keeps no per-row fields.
 */
package com.ralmetra.android.ui.core.widget.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
