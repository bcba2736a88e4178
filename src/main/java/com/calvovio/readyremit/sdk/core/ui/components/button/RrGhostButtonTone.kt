/*
 * Declares four tone values for RrGhostButtonSize's companion type, RrGhostButtonTone.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

enum class RrGhostButtonTone { DEFAULT, DANGER, SUCCESS, NEUTRAL }
