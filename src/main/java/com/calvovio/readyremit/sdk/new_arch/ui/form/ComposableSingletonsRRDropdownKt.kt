/*
 * Holds five fixed composable icon lambdas as vals on one object, drawn with the Material 2 Icon
 * rather than the Material 3 one. Theme tints are read each time a lambda composes. Three icons
 * carry spoken labels from string resources, and the arrow and search icons stay decorative with
 * null descriptions.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

@Suppress("ktlint:standard:property-naming")
object `ComposableSingletons$RRDropdownKt` {

    /**
     * Down arrow tinted with the input border color, so it matches the field outline.
     */
    internal val `lambda-1`: @Composable () -> Unit =
        @Composable {
            Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_down),
                contentDescription = null,
        tint = RrTheme.colors.inputBorderColor
    )
}

    /**
     * Close icon in the primary text color. lambda-5 draws an identical icon.
     */
    internal val `lambda-2`: @Composable () -> Unit =
        @Composable {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(id = R.string.rrm_label_close),
        tint = RrTheme.colors.colorTextPrimary
    )
}

    /**
     * Decorative search icon in the secondary text color.
     */
    internal val `lambda-3`: @Composable () -> Unit =
        @Composable {
            Icon(
        imageVector = Icons.Filled.Search,
                contentDescription = null,
        tint = RrTheme.colors.colorTextSecondary
            )
        }

    /**
     * Clear icon with its own spoken label, kept separate from the close label.
     */
    internal val `lambda-4`: @Composable () -> Unit =
        @Composable {
            Icon(
                imageVector = Icons.Filled.Clear,
                contentDescription = stringResource(id = R.string.rrm_clear_field),
        tint = RrTheme.colors.colorTextSecondary
    )
}

    /**
     * Same icon, label and tint as lambda-2, kept as a distinct value.
     */
    internal val `lambda-5`: @Composable () -> Unit =
        @Composable {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(id = R.string.rrm_label_close),
                tint = RrTheme.colors.colorTextPrimary,
            )
    }
}
