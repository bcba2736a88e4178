package com.calvovio.readyremit.sdk

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Available font families for the ReadyRemit SDK.
 */
enum class RrFontFamily(
  /** The human-readable display name of the font family (e.g., "Roboto"). */
  val displayName: String,
  internal val regularResId: Int,
  internal val boldResId: Int,
  internal val boldItalicResId: Int,
  internal val italicResId: Int,
) {
  /**
   * Each entry bundles four styles; adding a family requires all four font resources plus a branch
   * in iFrameName.
   */
  ROBOTO(
    displayName = "Roboto",
    regularResId = R.font.rrm_ttf_roboto_regular,
    boldResId = R.font.rrm_ttf_roboto_bold,
    boldItalicResId = R.font.rrm_ttf_roboto_bold_italic,
    italicResId = R.font.rrm_ttf_roboto_italic,
  ),
  SOURCE_SANS(
    displayName = "Source Sans",
    regularResId = R.font.rrm_ttf_source_sans_regular,
    boldResId = R.font.rrm_ttf_source_sans_bold,
    boldItalicResId = R.font.rrm_ttf_source_sans_bold_italic,
    italicResId = R.font.rrm_ttf_source_sans_italic,
  ),
  INTER(
    displayName = "Inter",
    regularResId = R.font.rrm_ttf_inter_regular,
    boldResId = R.font.rrm_ttf_inter_bold,
    boldItalicResId = R.font.rrm_ttf_inter_bold_italic,
    italicResId = R.font.rrm_ttf_inter_italic,
  );

  /** Returns the font name used inside the iFrame. */
  fun iFrameName(): String = when (this) {
    ROBOTO -> "roboto"
    // This name differs from displayName ("Source Sans"); the iFrame expects its own font
    // identifier, so keep both in step when renaming.
    SOURCE_SANS -> "source sans 3"
    INTER -> "inter"
  }

  /**
   * fromName matches the enum constant name, not displayName, ignoring case: "source_sans"
   * resolves, "Source Sans" falls back to ROBOTO.
   */
  companion object {
    /** The default font family (Roboto). */
    @JvmField
    val DEFAULT = ROBOTO

    /** Resolves a font family by its name, falling back to [DEFAULT] if unknown. */
    @JvmStatic
    fun fromName(name: String): RrFontFamily =
      entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: DEFAULT
  }
}
