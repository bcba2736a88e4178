package com.ralmetra.android.analytics.firebase

/**
 * This is where we can define our firebase event names
 */
@Suppress("EnumEntryName")
enum class AnalyticsKey {
    /**
     * Entry names are sent lowercased as event names, so renaming an entry changes the logged
     * event name.
     */
    SUPPORT_SELECTED_LOGGED_OUT_SUPPORT,
    RETURN_LOGIN_LOGGED_OUT_SUPPORT,
    CONTINUE_SUPPORT_LOGGED_OUT_SUPPORT,
    SUPPORT_SUBMITTED_LOGGED_OUT_SUPPORT,
    SUPPORT_SELECTED_CREW_LINK,
    CREW_LINK_SELECTED,
    CREW_LINK_SELECTED_MESSAGE_CENTER,
}
