/*
 * Binds Groupie's adapter to view-binding holders of any binding type.
 */
package com.ralmetra.android.groupie

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SimpleGroupAdapter : GroupAdapter<GroupieViewHolder<*>>()
