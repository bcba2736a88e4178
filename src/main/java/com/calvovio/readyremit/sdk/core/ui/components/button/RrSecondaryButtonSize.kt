/*
 * Declares the two size values, LARGE and SMALL, for RrSecondaryButtonSize.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

enum class RrSecondaryButtonSize { LARGE, SMALL }
