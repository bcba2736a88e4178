/*
 * Decides whether a link must leave the app and hands it to the system with an ACTION_VIEW intent.
 */
package com.ralmetra.android.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens web pages outside the app, in the user's browser.
 */
object ChromeLauncherUtil {

    /**
     * Links that no in-app web view or screen can show (mail, phone, store and other app links)
     * always go to the system; http and https pages may stay in the app.
     */
    @JvmStatic
    fun shouldAlwaysOpenInBrowser(url: String?): Boolean {
        // A null url gives false; a link with no scheme, such as a bare path, has a null scheme
        // and so gives true.
        val scheme = Uri.parse(url ?: return false).scheme?.lowercase()
        return scheme != "http" && scheme != "https"
    }

    @JvmStatic
    fun navigateToWebpageFromView(context: Context, url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) {
            // Starting an activity from a non-Activity context needs NEW_TASK, or startActivity
            // throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
