package com.calvovio.readyremit.sdk

/**
 * Defines the supported appearance modes for the SDK UI.
 */
enum class SupportedAppearance {
  /** Force the light theme. */
  Light,
  /** Force the dark theme. */
  Dark,
  /** Follow the system's current theme. */
  Device,
}
