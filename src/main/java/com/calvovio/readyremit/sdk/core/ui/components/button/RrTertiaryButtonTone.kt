/*
 * Declares three tone values, two of which the DANGER and SUCCESS previews use.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

enum class RrTertiaryButtonTone { DEFAULT, DANGER, SUCCESS }
