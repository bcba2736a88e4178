/*
 * Declares the two size values, LARGE and SMALL, that the SMALL preview selects from.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

enum class RrTertiaryButtonSize { LARGE, SMALL }
