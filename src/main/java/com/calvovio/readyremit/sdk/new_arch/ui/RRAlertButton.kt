package com.calvovio.readyremit.sdk.new_arch.ui

/**
 * A button which can be included on the RRAlert panel.
 *
 * @property title: The text of the button
 * @property action: The action to perform on tap
 */
data class RRAlertButton(
    val title: String = "",
    val action: () -> Unit = {},
)
