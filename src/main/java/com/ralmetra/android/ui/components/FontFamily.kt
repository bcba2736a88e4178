/*
 * Adds a muli() factory on the FontFamily companion that pairs the bold and normal font resources
 * by weight.
 */
package com.ralmetra.android.ui.components

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.ralmetra.android.R

fun FontFamily.Companion.muli() = FontFamily(
    Font(R.font.muli_bold, FontWeight.Bold),
    Font(R.font.muli_normal, FontWeight.Normal)
)
