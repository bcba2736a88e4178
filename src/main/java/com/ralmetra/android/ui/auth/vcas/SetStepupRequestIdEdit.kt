package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Overwrites only the step-up request id, leaving the other notification fields as they are.
 */
internal class SetStepupRequestIdEdit(
    private val value: String?
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // A missing id is stored as an empty string
        preferences[FCMDataStore.STEPUP_REQUEST_ID] = value ?: ""
    }
}
