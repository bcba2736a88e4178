/*
 * Two composable lambdas held in an object, each drawing the same full-width 8dp spacer with a
 * 0.25dp grey bottom border. Lazy list items use them as dividers.
 */
package com.ralmetra.android.ui.settings.profile.uicompose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralmetra.android.ui.compose.bottomBorder
import com.ralmetra.android.ui.compose.MarengoGrey

internal object ComposableSingletonsMyProfileScreenKt {
    // Full-width 8dp spacer with a thin grey bottom border, used as a list item divider
    val topSectionDivider: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.fillMaxWidth().height(8.dp).bottomBorder(0.25.dp, MarengoGrey)
        )
    }

    /**
     * Uses the same modifier chain as topSectionDivider, so both dividers look the same; changing
     * only one makes the sections differ.
     */
    val bottomSectionDivider: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.fillMaxWidth().height(8.dp).bottomBorder(0.25.dp, MarengoGrey)
        )
    }
}
