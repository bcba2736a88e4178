/*
 * Builds the send-money screen as one scrolling list: an optional banner item first, then one
 * tappable row per transfer-method key, in the given order. Keys containing the bank or Western
 * Union substrings get a fixed card-to-bank row, and all other keys get their icon, title and
 * subtitle from the String lookups in TransferMethodAssetsManager. Every row click records its key
 * with ButtonClickTracker before passing it to onTransferMethodClicked.
 */
package com.ralmetra.android.ui.transfer

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralmetra.android.R
import com.ralmetra.android.ui.base.ButtonClickTracker
import com.ralmetra.android.ui.compose.RowWithIconColumn
import com.ralmetra.android.ui.compose.RowWithIconColumnStartEnd

@Composable
fun SendMoneyScreenContent(
    transferMethods: List<String>,
        context: Context,
    shouldDisplayBanners: Boolean = false,
    onTransferMethodClicked: (option: String) -> Unit = {}
) {
    LazyColumn(
        Modifier
            .background(Color.White)
            .padding(
                horizontal = 16.dp,
                vertical = 36.dp
            )
            .fillMaxSize()
    ) {

        // The banner is its own lazy item placed before the method rows, so when the flag is true
        // each row moves down one position. The flag defaults to false.
        if (shouldDisplayBanners) {
            item {
                SendMoneyBanners()
            }
        }

        // No item keys are given, so rows are tracked by position. An empty list shows only the
        // banner, or nothing.
        items(transferMethods) { option ->
            // Bank and Western Union methods share the card-to-bank row
            if (option.contains("send-bank-account") || option.contains("western-union") || option.contains("western-union-to-account-enabled")) {
                RowWithIconColumnStartEnd(
                    iconDrawable = R.drawable.ic_send_money_on_demand,
                    title = stringResource(R.string.transfer_method_item_title_card_to_bank),
                    subTitle = context.getString(R.string.send_money_to_bank_account_when_you_need_to_quickly),
                    showLabel = false,
                    onClick = {
                        ButtonClickTracker.markClicked(context,option)
                        onTransferMethodClicked(option)
                    })
            } else {
                // The label shows only for a key containing the mobile-wallet substring that the
                // tracker reports as never clicked. The click handler below marks that same key.
                val showLabel = ButtonClickTracker.hasNeverClicked(context,option) && option.contains("mastercard-to-mobile-wallet-enabled")
                RowWithIconColumn(
                    iconDrawable = option.itemIconResId(),
                    title = stringResource(id = option.itemTitleResId()),
                    showLabel = showLabel,
                    subTitle = stringResource(id = option.itemSubTitleResId()),
                    onClick = {
                        ButtonClickTracker.markClicked(context,option)
                        onTransferMethodClicked(option)
                    }
                )
            }

        }

    }
}

/**
 * The preview uses six keys with banners off and no click handler. "send-bank-account" draws as
 * the fixed bank row, and the other keys go through the lookups.
 */
@Preview
@Composable
fun SendMoneyScreenContentPreview() {
    SendMoneyScreenContent(
        listOf(
            "send-bank-account",
            "display-cash-pickup",
            "allow-card-to-card-transfer",
            "direct-pay-eligible",
            "mobile-top-up",
            "push-to-card-enabled"), LocalContext.current
    )
}
