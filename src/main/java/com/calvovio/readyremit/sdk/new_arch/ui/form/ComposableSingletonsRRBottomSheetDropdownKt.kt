/*
 * Holds five fixed composable lambdas as vals on one object. Four of them draw a single icon, and
 * the fifth draws a no-results message as a lazy-list item. Each lambda reads its colors and
 * typography from RrTheme when it composes, not when the object is built, so a theme change shows
 * on the next composition. Icons with a null content description are skipped by accessibility
 * services, while the close icon is announced through a string resource.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

@Suppress("ktlint:standard:property-naming")
object `ComposableSingletons$RRBottomSheetDropdownKt` {
    /**
     * Decorative search icon in the secondary text color. It draws the same thing as lambda-3 but
     * is kept as a separate value.
     */
    internal val `lambda-1`: @Composable () -> Unit =
        @Composable {
            Icon(
        imageVector = Icons.Filled.Search,
                contentDescription = null,
        tint = RrTheme.colors.colorTextSecondary
            )
        }

    internal val `lambda-2`: @Composable () -> Unit =
        @Composable {
            // Down-arrow drawable tinted with the input border color rather than a text color.
            Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_down),
                contentDescription = null,
        tint = RrTheme.colors.inputBorderColor
    )
}

    internal val `lambda-3`: @Composable () -> Unit =
        @Composable {
            Icon(
        imageVector = Icons.Filled.Search,
                contentDescription = null,
        tint = RrTheme.colors.colorTextSecondary
            )
        }

    internal val `lambda-4`: @Composable () -> Unit =
        @Composable {
            // This is the only icon in this object with a spoken label. Its size is fixed at 20
            // dp, while the others keep the Icon default size.
            Icon(
        imageVector = Icons.Default.Close,
                contentDescription = stringResource(id = R.string.rrm_label_close),
        modifier = Modifier.size(20.dp),
        tint = RrTheme.colors.colorTextPrimary
    )
}

    // Shown as the only list item when the search matches nothing
    internal val `lambda-5`: @Composable LazyItemScope.() -> Unit =
        @Composable {
            // The LazyItemScope receiver lets this lambda serve directly as an item body, although
            // the text itself never uses the scope.
            Text(
        text = stringResource(id = R.string.rrm_no_results_found),
        modifier = Modifier.padding(top = 24.dp),
        color = RrTheme.colors.colorTextPrimary,
        style = RrTheme.typography.body
    )
}
}
