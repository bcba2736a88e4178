package com.ralmetra.android.utilities

import android.view.View
import android.widget.TextView
import com.ralmetra.android.R

/**
 * Helper object for managing feature flag based banner visibility and click actions.
 */
object FeatureFlagBannerHelper {
    
    /**
     * Sets up a banner with visibility control and optional click action.
     * 
     * @param banner The banner view to configure
     * @param crewLinkEnabled Boolean that determines if the banner should be visible
     * @param hasClickAction Whether the banner's link text should have a click action handler (default: true)
     * @param onClickAction Lambda function to execute when the banner's link text is clicked (default: no-op)
     */
    fun setUpBanner(banner: View,
                    crewLinkEnabled: Boolean,
                    hasClickAction: Boolean = true,
                    onClickAction: () -> Unit = {}) {
        // Show banner only if the flag is true
        banner.visibility = if (crewLinkEnabled) View.VISIBLE else View.GONE
        
        // Set click listener only if action handler is enabled
        if (hasClickAction) {
            // The click handler is attached only when the banner contains a linkText TextView, and
            // nothing happens otherwise. The listener is never cleared when hasClickAction is
            // false on a later call.
            banner.findViewById<TextView>(R.id.linkText)?.setOnClickListener {
                onClickAction()
            }
        }
    }
}
