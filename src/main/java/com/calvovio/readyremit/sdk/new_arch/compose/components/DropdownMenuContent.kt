/*
 * Renders one dropdown menu item per source account, each showing that account with the selected
 * quote value. Tapping an item reports the account and then closes the menu.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo

import java.math.BigDecimal

internal class DropdownMenuContent(
    private val sourceAccounts: List<SourceAccountBo>,
    private val onAccountSelected: (SourceAccountBo) -> Unit,
    private val onCloseDropdown: () -> Unit,
    private val selectedQuoteValue: BigDecimal,
) {

    @Composable
    fun ColumnScope.Content() {
        // Each click lambda is remembered against its account and callbacks, so recomposition
        // reuses it until one of those changes.
        sourceAccounts.forEach { account ->
            val onClick = remember(onAccountSelected, account, onCloseDropdown) {
                {
                    onAccountSelected(account)
                    // Runs after selection, so the chosen account is reported before the menu
                    // closes.
                    onCloseDropdown()
                }
            }
            // Zero content padding leaves all spacing to DropdownItemContent.
            DropdownMenuItem(
                onClick = onClick,
                modifier = Modifier,
                contentPadding = PaddingValues(0.dp),
                content = {
                    DropdownItemContent(account, selectedQuoteValue)
                },
            )
        }
    }

}
