/*
 * Removes every entry from the mutable preferences it is handed.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.MutablePreferences

internal class ClearPreferencesEdit {
    suspend operator fun invoke(preferences: MutablePreferences) = preferences.clear()
}
