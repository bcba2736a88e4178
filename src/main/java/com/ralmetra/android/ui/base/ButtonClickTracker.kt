/*
 * Records, per string key, whether a button has been clicked, as a boolean flag in a private
 * shared-preferences file. A key reads as unclicked until markClicked stores true for it.
 */
package com.ralmetra.android.ui.base

import android.content.Context
import android.content.SharedPreferences

object ButtonClickTracker {

    private const val PREF_NAME = "button_click_prefs"

    private fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun hasNeverClicked(context: Context, buttonKey: String): Boolean {
        return !getPrefs(context).getBoolean(buttonKey, false) // Returns true only if never clicked
    }

    fun markClicked(context: Context, buttonKey: String) {
        getPrefs(context).edit().putBoolean(buttonKey, true).apply()
    }
}
