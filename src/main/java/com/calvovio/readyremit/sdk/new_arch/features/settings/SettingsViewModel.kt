/*
 * Holds the settings screen state in a StateManager and exposes it read-only as a StateFlow. The
 * list stays empty until initialize fills it with fixed entries.
 */
package com.calvovio.readyremit.sdk.new_arch.features.settings

import androidx.lifecycle.ViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class SettingsViewModel @Inject constructor(): ViewModel() {
    private val _sm: StateManager<SettingsViewState> = StateManager(SettingsViewState(), this)
    val state: StateFlow<SettingsViewState> = _sm.state

    fun initialize() {
        // Each call replaces settingsList with a new three-item list (Currency, Notifications,
        // About), so calling it again leaves three items rather than six.
        _sm.updateState {
            copy(
                settingsList = arrayListOf(
                    SettingsItem(title = "Currency"),
                    SettingsItem(title = "Notifications"),
                    SettingsItem(title = "About"),
                )
            )
        }
    }
}
