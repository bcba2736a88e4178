/*
 * Modifier extensions that pad content away from the navigation bars and display cutouts, adding
 * the theme's large padding below the content where the bottom edge matters. Each one appends its
 * padding to the receiver through then(...), so it runs after the modifiers already in the chain.
 * Each reads RrTheme.paddings, so each must be called inside composition.
 */
package com.calvovio.readyremit.sdk.core.ui.theming

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Navigation-bar insets apply on every side they report, with extra large padding at the bottom;
 * the cutout adds horizontal padding only.
 */
@Composable
internal fun Modifier.bottomSafeAreaPaddings() =
    then(
        Modifier.windowInsetsPadding(
            insets = WindowInsets.navigationBars.add(
                insets = WindowInsets(bottom = RrTheme.paddings.large)
            )
        ).windowInsetsPadding(
            insets = WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal)
        )
    )

/**
 * Only horizontal insets are padded here, so top and bottom spacing are left to the caller.
 */
@Composable
internal fun Modifier.contentSafeAreaPadding() =
    then(
        Modifier.windowInsetsPadding(
            insets = WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal)
        ).windowInsetsPadding(
            insets = WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal)
        )
    )

/**
 * Vertical navigation-bar insets plus the large bottom padding; cutouts are not handled here.
 */
@Composable
internal fun Modifier.sheetBottomSafeAreaPadding() =
    then(
        Modifier.windowInsetsPadding(
            insets = WindowInsets.navigationBars
                .only(WindowInsetsSides.Vertical)
                .add(
                    insets = WindowInsets(bottom = RrTheme.paddings.large)
                )
        )
    )
