package com.ralmetra.android.ui.core.view

import android.widget.ImageView
import com.ralmetra.android.ui.core.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Show or hide a badge for a menu item in the [BottomNavigationView]
 *
 * @param itemId The id of a menu item
 * @param showBadge true to display a badge, false to hide the badge
 */
fun BottomNavigationView.showBadgeForItem(itemId: Int, showBadge: Boolean) {
    // A missing item or icon view makes this a silent no-op rather than a crash.
    findItemIconImageView(itemId)?.showBadgeLevel(showBadge)
}

/**
 * This is a shared failing point for [showBadgeForItem] if the underlying view implementation
 * changes significantly.
 */
private fun BottomNavigationView.findItemIconImageView(
    itemId: Int
): ImageView? {
    // Relies on the menu item id also being the id of its BottomNavigationItemView.
    val itemView = findViewById<BottomNavigationItemView?>(itemId)
    return itemView?.findViewById(R.id.icon)
}
