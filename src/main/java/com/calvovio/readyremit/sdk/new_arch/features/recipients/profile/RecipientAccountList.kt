/*
 * Lists a recipient's accounts as rows drawn by RecipientAccountButton, which other screens also
 * use for rows such as adding an account. The list turns each RecipientAccountBo into a title and
 * a subtitle string and passes its disabled flag down unchanged. The button makes the row
 * unclickable from that flag, while dimming is applied by the list. Tapping a row hands the whole
 * account back through onSelectedAccount.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import unnamed.testId

/**
 * A recipient's accounts under an optional title and a subtitle: each account is a row showing its
 * name and the bank and last digits of its number. Disabled rows do not react to taps and, with
 * showDisabledStyle, are dimmed.
 */
@Composable
internal fun RecipientAccountList(
    modifier: Modifier = Modifier,
    recipientAccounts: List<RecipientAccountBo>,
    title: (@Composable () -> Unit)? = null,
    subtitle: String,
    disabled: Boolean = false,
    showDisabledStyle: Boolean = false,
    onSelectedAccount: (RecipientAccountBo) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // A null title draws nothing.
        title?.invoke()
        // An empty subtitle skips the text and its padding.
        if (subtitle.isNotEmpty()) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = RrTheme.colors.colorTextSecondary,
                style = RrTheme.typography.bodySmall,
            )
        }
        // Dimming needs both flags; disabled alone blocks taps but keeps full opacity. As an
        // example of the subtitle, a bank name with an account number ending 4321 gives the bank
        // name, a space and ••••4321. A missing bank or number is left out, and with both missing
        // the subtitle is empty and hidden.
        recipientAccounts.forEach { account ->
            RecipientAccountButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .alpha(if (disabled && showDisabledStyle) 0.5f else 1f)
                    .testId("recipientAccount${account.recipientAccountId}"),
                onClick = { onSelectedAccount(account) },
                title = account.name,
                subtitle = listOfNotNull(account.bankName, account.accountNumber?.takeLast(4)?.let { "••••$it" })
                    .joinToString(" "),
                icon = "",
                trailingIcon = null,
                existingAccountsCount = true,
                disabled = disabled,
            )
        }
    }
}

/**
 * One tappable account row (or the "add a new account" row): title, optional subtitle and an
 * optional trailing icon.
 */
@Composable
internal fun RecipientAccountButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    title: String,
    subtitle: String,
    icon: String,
    trailingIcon: ImageVector?,
    existingAccountsCount: Boolean,
    disabled: Boolean,
) {
    // clickable comes before padding, so the whole row, padding included, responds to taps. A
    // disabled row takes no clicks.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(RrTheme.colors.colorForeground)
            .clickable(enabled = !disabled, onClick = onClick)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight makes the text column take the remaining width, pushing the trailing icon to
        // the end.
        Column(modifier = Modifier.weight(1f)) {
            // An empty icon string is filtered out to avoid a leading space: an empty icon with
            // the title Savings gives just Savings.
            Text(
                text = listOf(icon, title).filter { it.isNotEmpty() }.joinToString(" "),
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.body,
            )
            if (subtitle.isNotEmpty()) {
                Text(text = subtitle, color = RrTheme.colors.colorTextSecondary, style = RrTheme.typography.bodySmall)
            }
        }
        // The trailing icon has no content description, so accessibility services skip it.
        trailingIcon?.let { Icon(imageVector = it, contentDescription = null, tint = RrTheme.colors.colorTextSecondary) }
    }
}
