/*
 * Renders a footnote-style disclaimer as one entry of a lazy list, depending on a transfer status
 * fixed at construction. Because invoke is an operator extension on LazyItemScope, an instance is
 * called like a function from inside a lazy item block. For statuses other than Pending and
 * Initiated it emits no UI.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

/**
 * The status is read only during composition; a new instance is needed to reflect a changed
 * status.
 */
internal class TransferStatusViewPageLayoutItem(
    private val status: TransferBo.Status,
) {

    // The availability date disclaimer is only shown while the transfer is not yet settled.
    @Composable
    operator fun LazyItemScope.invoke() = when (status) {
        TransferBo.Status.Pending,
        TransferBo.Status.Initiated,
        -> {
            // The leading superscript one acts as a footnote marker; the text is padded by 16dp on
            // every side before the safe-area padding is added.
            Text(
                text = "¹${stringResource(R.string.rrm_availability_date_disclaimer_short)}",
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 16.dp)
                    .contentSafeAreaPadding(),
                color = RrTheme.colors.colorTextSecondary,
                style = RrTheme.typography.disclaimer,
            )
        }
        else -> Unit
    }
}
