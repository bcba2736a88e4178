/*
 * Holds the app palette as top-level Compose Color constants in 0xAARRGGBB form. The gradient
 * names reuse palette entries, so recoloring a base color also changes every gradient built from
 * it.
 */
package com.ralmetra.android.ui.compose

import androidx.compose.ui.graphics.Color

val CalvoVioGreen = Color(0xFF42CB91)
val NavigatorBlue = Color(0xFF338BF2)
val OceanBlue = Color(0xFF004780)
val InteractiveBlue = Color(0xFF1C74D9)
val AbyssBlue = Color(0xFF111E30)
val White = Color(0xFFFFFFFF)
val SkyGrey = Color(0xFFC5D0DE)
val BelugaWhite = Color(0xFFEDEFF2)
val SharkGrey = Color(0xFF8994A6)
val MarengoGrey = Color(0xFF576479)
val IceBergGrey = Color(0xFFF6F7F8)
val OverlayBlue = Color(0xFF001A2F)
val LightGrey = Color(0xFFEBF6F4)
/**
 * The alpha byte 0x26 is 38 of 255, so this black is about 15% opaque and lets content underneath
 * show through.
 */
val CardTintGrey = Color(0x26000000)
val TextGrey = Color(0xFF323A45)
/**
 * This has the same value as BelugaWhite but is declared separately, so editing one leaves the
 * other unchanged.
 */
val rowDividerColor = Color(0xFFEDEFF2)


// Alerting
val ErrorRed = Color(0xFFCC1F42)
val ErrorLightRed = Color(0xFFFF4C55)
val AlertOrange = Color(0xFFFA800F)
val AlertYellow = Color(0xFFFFBF00)
val AlertBlue = Color(0xFF476FFB)
val AlertGreen = Color(0xFF30996D)

// Gradient colours
val PrimaryGradientOne = CalvoVioGreen
val PrimaryGradientTwo = NavigatorBlue

val SecondaryGradientOne = NavigatorBlue
val SecondaryGradientTwo = OceanBlue

val FullGradientOne = CalvoVioGreen
val FullGradientTwo = NavigatorBlue
val FullGradientThree = SecondaryGradientTwo
