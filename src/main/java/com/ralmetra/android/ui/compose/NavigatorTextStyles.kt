/*
 * Builds the app's text styles as TextStyle constants that share one font resource, each with a
 * fixed size, weight, color and line height. Only three of them are wired into a Material 3
 * Typography as displayMedium, bodyMedium and bodySmall. Code reading MaterialTheme.typography
 * gets just those three, and every other Typography slot keeps the Material defaults. The
 * remaining styles must be referenced by name.
 */
package com.ralmetra.android.ui.compose

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.ralmetra.android.R

val Display_MD_Bold = TextStyle(
    color = OceanBlue,
    fontSize = 18.sp,
    fontWeight = FontWeight(700),
    fontFamily = FontFamily(Font(R.font.muli_normal)),
    lineHeight = 27.sp
)

val Body_MD_Regular = TextStyle(
    color = AbyssBlue,
    fontSize = 16.sp,
    fontWeight = FontWeight(400),
    fontFamily = FontFamily(Font(R.font.muli_normal)),
    lineHeight = 24.sp
)

val Body_MD_Bold = TextStyle(
    color = AbyssBlue,
    fontSize = 16.sp,
    fontWeight = FontWeight(700),
    fontFamily = FontFamily(Font(R.font.muli_normal)),
    lineHeight = 24.sp
)

val Body_SM_Regular = TextStyle(
    color = MarengoGrey,
    fontSize = 14.sp,
    fontWeight = FontWeight(400),
    fontFamily = FontFamily(Font(R.font.muli_normal)),
    lineHeight = 21.sp
)

val Body_SM_Bold = TextStyle(
    color = MarengoGrey,
    fontSize = 14.sp,
    fontWeight = FontWeight(700),
    fontFamily = FontFamily(Font(R.font.muli_normal)),
    lineHeight = 21.sp
)

/**
 * The Tight variants set line height to 1.2 times the font size, so 14sp × 1.2 gives 16.8sp.
 * Body_SM_Regular uses 1.5 times instead, giving 21sp.
 */
val Body_SM_Tight = TextStyle(
    color = AbyssBlue,
    fontSize = 14.sp,
    fontWeight = FontWeight(400),
    fontFamily = FontFamily(Font(R.font.muli_normal)),
    lineHeight = 16.8.sp
)

/**
 * The same 1.2 ratio at 12sp gives 14.4sp. Only the XSM styles add 0.25sp letter spacing.
 */
val Body_XSM_Tight = TextStyle(
    color = AbyssBlue,
    fontSize = 12.sp,
    fontWeight = FontWeight(400),
    fontFamily = FontFamily(Font(R.font.muli_normal)),
    letterSpacing = 0.25.sp,
    lineHeight = 14.4.sp,
)

val Body_XSM_Regular = TextStyle(
    color = AbyssBlue,
    fontSize = 12.sp,
    fontWeight = FontWeight(400),
    fontFamily = FontFamily(Font(R.font.muli_normal)),
    letterSpacing = 0.25.sp,
    lineHeight = 18.sp,
)

val Body_XSM_Bold = TextStyle(
    color = AbyssBlue,
    fontSize = 12.sp,
    fontWeight = FontWeight(700),
    fontFamily = FontFamily(Font(R.font.muli_normal)),
    letterSpacing = 0.25.sp,
    lineHeight = 18.sp,
)

val NavigatorTypography = Typography(
    displayMedium = Display_MD_Bold,
    bodyMedium = Body_MD_Regular,
    bodySmall = Body_SM_Regular
)
