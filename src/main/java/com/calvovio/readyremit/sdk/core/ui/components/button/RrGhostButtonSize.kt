/*
 * Declares the two size values, LARGE and SMALL, for RrGhostButtonSize.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

enum class RrGhostButtonSize { LARGE, SMALL }
