/*
 * Holds the display title of one row in the settings list.
 */
package com.calvovio.readyremit.sdk.new_arch.features.settings

data class SettingsItem(
    val title: String = ""
)
