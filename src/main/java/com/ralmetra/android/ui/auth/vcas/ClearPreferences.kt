/*
 * Removes every entry from the mutable preferences passed in, leaving them empty.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun clearPreferences(preferences: MutablePreferences) {
    preferences.clear()
}
