/*
 * Shared SpanStyle for superscript runs in annotated text, drawn at 6sp in MarengoGrey above the
 * baseline.
 */
package com.ralmetra.android.ui.compose

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.sp

val superscript = SpanStyle(
    color = MarengoGrey,
    fontSize = 6.sp, // Adjust font size for superscript
    baselineShift = BaselineShift.Superscript
)
