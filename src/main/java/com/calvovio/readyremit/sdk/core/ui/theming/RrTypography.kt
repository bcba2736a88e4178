/*
 * Defines a fixed set of named text styles for the SDK's Compose UI, each with a size, weight,
 * font family and line height. The only way the shown code builds a full set is the companion
 * factory, which takes an RrFontConfig and reads just its bold, regular and italic families.
 * Bold-weight styles draw on the bold family and normal-weight styles on regular, except the one
 * italic style. Nothing is cached, so each factory call builds a fresh, independent instance.
 */
package com.calvovio.readyremit.sdk.core.ui.theming

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Holds one TextStyle per role, ordered roughly from largest to smallest text with the link and
 * button styles last. Because it is a data class, a caller can take a built instance and use copy
 * to replace a single style without rebuilding the others. Equality compares all fourteen styles.
 */
data class RrTypography(
    val titleScreen: TextStyle,
    val titleSection: TextStyle,
    val display: TextStyle,
    val body: TextStyle,
    val bodyImportant: TextStyle,
    val bodySmall: TextStyle,
    val bodySmallImportant: TextStyle,
    val bodyXSmall: TextStyle,
    val bodyXSmallImportant: TextStyle,
    val bodySmallItalic: TextStyle,
    val disclaimer: TextStyle,
    val linkText: TextStyle,
    val smallLinkText: TextStyle,
    val button: TextStyle
) {
    /**
     * Holds the factory, so no font-free default set of styles exists in this type.
     */
    companion object {

        /**
         * Sizes fall from 30 sp for titleScreen down to 12 sp for the extra-small and italic
         * styles. Line height is set per style rather than as a fixed ratio: titleScreen gets 30
         * sp at 45 sp (1.5x), while body gets 16 sp at 22 sp (1.375x). bodySmallItalic shares
         * bodyXSmall's 12 sp size but gets a 20 sp line height instead of 18 sp. In Compose,
         * FontWeight.Bold equals W700 and Normal equals W400, so the mixed spellings give the same
         * weights.
         */
        fun withFontConfig(fontConfig:RrFontConfig)=
            RrTypography(
                titleScreen = TextStyle(
                    fontSize = 30.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = fontConfig.bold,
                    lineHeight = 45.sp,
                ),
                titleSection = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = fontConfig.bold,
                    lineHeight = 24.sp
                ),
                display = TextStyle(
                    fontSize = 24.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = fontConfig.bold,
                    lineHeight = 32.sp,
                ),
                body = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = fontConfig.regular,
                    lineHeight = 22.sp
                ),
                bodyImportant = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = fontConfig.bold,
                    lineHeight = 22.sp
                ),
                bodySmall = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = fontConfig.regular,
                    lineHeight = 20.sp
                ),
                bodySmallImportant = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = fontConfig.bold,
                    lineHeight = 20.sp
                ),
                bodyXSmall = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = fontConfig.regular,
                    lineHeight = 18.sp
                ),
                bodyXSmallImportant = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = fontConfig.bold,
                    lineHeight = 18.sp
                ),
                bodySmallItalic = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontConfig.italic,
                    lineHeight = 20.sp
                ),
                disclaimer = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontConfig.regular,
                    lineHeight = 21.sp,
                ),
                linkText = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                    fontFamily = fontConfig.bold,
                    lineHeight = 22.sp,
                ),
                smallLinkText = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                    fontFamily = fontConfig.bold,
                    lineHeight = 20.sp,
                ),
                button = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontConfig.bold,
                    lineHeight = 24.sp,
                )
            )
    }
}
