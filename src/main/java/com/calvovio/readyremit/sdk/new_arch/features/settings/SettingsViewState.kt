/*
 * Snapshot of the settings screen: the items to show, empty by default.
 */
package com.calvovio.readyremit.sdk.new_arch.features.settings

data class SettingsViewState(
    val settingsList: ArrayList<SettingsItem> = arrayListOf()
)
