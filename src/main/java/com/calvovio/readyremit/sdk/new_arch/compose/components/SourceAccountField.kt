/*
 * Draws a labelled, bordered field showing the selected source account, with a dropdown of all
 * accounts anchored beneath it. The caller owns the open state: onClick asks to open,
 * onDismissClick asks to close, and choosing an account reports it and then asks to close. The
 * field and each menu row share the same item content, which is given the total cost so it can
 * compare the balance. The arrow's rotation is animated from the expanded flag.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import java.math.BigDecimal
import unnamed.testId

/**
 * The host account the transfer is paid from: the chosen account (alias, last digits, balance in
 * red when it does not cover the total cost) and, when opened, the list of the host's accounts.
 * The field shows an error border for insufficient funds or another error, and cannot be opened
 * while loading.
 */
@Composable
internal fun SourceAccountField(
    modifier: Modifier = Modifier,
    title: String,
    isError: Boolean,
    hasError: Boolean,
    isExpanded: Boolean,
    isLoading: Boolean,
    sourceAccounts: List<SourceAccountBo>?,
    selectedSourceAccount: SourceAccountBo?,
    totalCost: BigDecimal?,
    onClick: () -> Unit,
    onDismissClick: () -> Unit,
    onSourceAccountSelected: (SourceAccountBo) -> Unit,
) {
    // Animates between 0 and 180 degrees, so the arrow is flipped while the menu is open.
    val rotation = animateFloatAsState(targetValue = if (isExpanded) 180f else 0f, label = "sourceAccountArrow")
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 8.dp),
            color = RrTheme.colors.colorTextSecondary,
            style = RrTheme.typography.bodySmall,
        )
        // The Box anchors the DropdownMenu to the field so that the menu opens over it.
        Box {
            // isError and hasError are treated alike: either one turns the border to the danger
            // colour. The click is disabled while loading.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = if (isError || hasError) RrTheme.colors.colorDanger else RrTheme.colors.colorDivider,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .clickable(enabled = !isLoading, onClick = onClick)
                    .padding(16.dp)
                    .testId("startTransferSourceAccountField"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With nothing selected, a weighted empty box takes the space so the trailing icon
                // stays at the right edge.
                if (selectedSourceAccount != null) {
                    SourceAccountMenuItemContent(selectedSourceAccount, totalCost)
                } else {
                    Box(modifier = Modifier.weight(1f))
                }
                // The icon shows as read-only while loading, matching the disabled click.
                SourceAccountTrailingIcon(readOnly = isLoading, rotation = rotation)
            }
            // Also gated on isLoading, so a menu left expanded hides while loading and shows again
            // afterwards without the caller reopening it.
            DropdownMenu(expanded = isExpanded && !isLoading, onDismissRequest = onDismissClick) {
                // A null list gives an empty menu. Selection is reported before dismissal. Test
                // tags use last4, so two accounts ending in the same digits share a tag.
                sourceAccounts.orEmpty().forEach { account ->
                    DropdownMenuItem(
                        modifier = Modifier.testId("startTransferSourceAccount${account.last4}"),
                        text = { Row { SourceAccountMenuItemContent(account, totalCost) } },
                        onClick = {
                            onSourceAccountSelected(account)
                            onDismissClick()
                        },
                    )
                }
            }
        }
    }
}
