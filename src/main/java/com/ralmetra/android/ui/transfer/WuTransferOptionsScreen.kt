/*
 * Renders the options chosen by WuTransferOptionsFragment as a lazily built white list: two fixed
 * items at the top, then one row per option string in the order received. Each row's icon, title
 * and subtitle come from private lookups keyed by the option string. Tapping a row hands that same
 * string back through onOptionClicked.
 */
package com.ralmetra.android.ui.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.RowWithIconColumn

/**
 * The "to bank account" options: the banner, the section label and one row per option, in the
 * order given.
 */
@Composable
fun WuTransferOptionsScreen(
    options: List<String>,
    onOptionClicked: (option: String) -> Unit = {}
) {
    // Padding comes after the background, so the white fills the whole area and the 16 dp and 36
    // dp insets only move the content.
    LazyColumn(
        Modifier
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 36.dp)
            .fillMaxSize()
    ) {
        // These two items always come before the option rows, so they are shown even when options
        // is empty.
        item(content = `ComposableSingletons$WuTransferOptionsScreenKt`.`lambda$977811855`)
        item(content = `ComposableSingletons$WuTransferOptionsScreenKt`.`lambda$-45796538`)

        // Without a key, rows are identified by position. Each click lambda captures its own
        // option string.
        items(options) { option ->
            RowWithIconColumn(
                iconDrawable = option.wuOptionIconResId(),
                title = stringResource(option.wuOptionTitleResId()),
                showLabel = false,
                subTitle = stringResource(option.wuOptionSubTitleResId()),
                onClick = { onOptionClicked(option) }
            )
        }
    }
}

/**
 * Anything other than the Western Union or SDK option, including OPTION_ON_DEMAND and unknown
 * strings, falls through to the else resource. The two text lookups below follow the same rule.
 */
private fun String.wuOptionIconResId(): Int = when (this) {
    WuTransferOptionsFragment.OPTION_WESTERN_UNION -> R.drawable.ge
    WuTransferOptionsFragment.OPTION_BANK_ACCOUNT_SDK -> R.drawable.ic_send_money_to_bank_account
    else -> R.drawable.ic_bw_chip_mark
}

private fun String.wuOptionTitleResId(): Int = when (this) {
    WuTransferOptionsFragment.OPTION_WESTERN_UNION -> R.string.wu_option_western_union_title
    WuTransferOptionsFragment.OPTION_BANK_ACCOUNT_SDK -> R.string.wu_option_bank_account_title
    else -> R.string.wu_option_on_demand_title
}

private fun String.wuOptionSubTitleResId(): Int = when (this) {
    WuTransferOptionsFragment.OPTION_WESTERN_UNION -> R.string.wu_option_western_union_subtitle
    WuTransferOptionsFragment.OPTION_BANK_ACCOUNT_SDK -> R.string.wu_option_bank_account_subtitle
    else -> R.string.wu_option_on_demand_subtitle
}
