// Stand-in for groupie-viewbinding's GroupieViewHolder (not served here): a holder carrying the
// item's view binding.
package com.xwray.groupie.viewbinding

import androidx.viewbinding.ViewBinding

open class GroupieViewHolder<T : ViewBinding>(val binding: T) :
    com.xwray.groupie.GroupieViewHolder(binding.root)
