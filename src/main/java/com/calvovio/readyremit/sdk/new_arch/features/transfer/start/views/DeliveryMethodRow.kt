/*
 * Draws the delivery-method selector row on the transfer start screen from a QuoteByMethodBo.
 * DeliveryMethodRow sets the border and arrow tint from whether the quote has an error, and shows
 * the method name plus an exchange-rate line. It hands the method and the quote's rsp to
 * TransferMethodIcon. TransferMethodIcon builds one circular 48dp modifier and picks an icon per
 * method, and MobileWalletIcon chooses a brand image from the wallet id.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.ui.model.getDisplayExchangeRateWithSymbol
import com.calvovio.readyremit.sdk.core.ui.model.getLocalizedName
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import com.calvovio.readyremit.sdk.new_arch.compose.components.CircleImage
import com.calvovio.readyremit.sdk.new_arch.compose.components.provideImage

/**
 * The whole row is a fixed layout: an icon, a weighted text column and a trailing arrow. Both
 * colors in it come only from whether error is null.
 */
@Composable
fun DeliveryMethodRow(
    modifier: Modifier = Modifier,
    quoteByMethod: QuoteByMethodBo,
) {
    // The quote can be null, and then only the method name is shown under the icon.
    val quote = quoteByMethod.quote
    val borderColor = if (quoteByMethod.error != null) RrTheme.colors.colorDanger else RrTheme.colors.colorPrimary

    Row(
        modifier = modifier
            .background(
                RrTheme.colors.colorPrimaryTint,
                RoundedCornerShape(8.dp),
            )
            .border(
                2.dp,
                borderColor,
                RoundedCornerShape(8.dp),
            )
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This destructures the first component of QuoteByMethodBo; both the icon and the
        // localized name below depend on it.
        val (method) = quoteByMethod
        // The rsp is passed so that a cash pickup quote can switch to a brand icon; when the quote
        // is null, rsp is null and the generic icon is used.
        TransferMethodIcon(method = method, rsp = quoteByMethod.quote?.rsp)
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val context = LocalContext.current
            Text(
                text = method.getLocalizedName(context, quoteByMethod.quote?.rsp),
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.bodySmallImportant,
            )
            // Both values are null when the quote is null, but the check below tests quote itself,
            // so no rate line is drawn in that case.
            val destinationCurrency = quote?.destinationCurrencyISO3Code
            val sourceCurrency = quote?.sourceCurrencyIso3Code
            // The exchange rate is only shown when a currency conversion takes place
            if (quote != null && sourceCurrency != destinationCurrency) {
                Text(
                    text = quote.getDisplayExchangeRateWithSymbol(),
                    color = RrTheme.colors.colorTextPrimary,
                    style = RrTheme.typography.bodySmall,
                )
            }
        }

        // A null contentDescription makes the arrow purely decorative for accessibility.
        Icon(
            imageVector = Icons.Default.ArrowDropDown,
            contentDescription = null,
            modifier = Modifier.testTag("deliveryMethodRowDropdownIcon"),
            tint = if (quoteByMethod.error != null) RrTheme.colors.colorDanger else RrTheme.colors.colorPrimary,
        )
    }
}

@Composable
fun TransferMethodIcon(
    modifier: Modifier = Modifier,
    method: TransferMethod,
    rsp: String? = null,
) {
    val context = LocalContext.current
    // Every branch builds on this modifier, so each icon is a 48dp circle that screen readers and
    // focus traversal skip. Only the inner padding differs per branch.
    val iconModifier = modifier
        .size(48.dp)
        .background(
            RrTheme.colors.colorForeground,
            CircleShape,
        )
        .semantics { hideFromAccessibility() }
        .focusProperties { this.canFocus = false }

    when (method) {
        TransferMethod.CASH_PICKUP -> {
            // The match ignores case, so "Moneygram" or "moneygram" selects this image; a null rsp
            // never matches.
            if ("MONEYGRAM".equals(rsp, true)) {
                Image(
                    painter = painterResource(R.drawable.ic_moneygram),
                    contentDescription = null,
                    modifier = iconModifier.padding(10.dp),
                )
            } else {
                CircleImage(iconModifier.padding(12.dp), provideImage(context, R.drawable.ic_cash_pickup))
            }
        }
        TransferMethod.BANK_ACCOUNT -> CircleImage(iconModifier.padding(12.dp), provideImage(context, R.drawable.ic_bank_account))
        TransferMethod.PUSH_TO_CARD -> CircleImage(iconModifier.padding(12.dp), provideImage(context, R.drawable.ic_debit_card))
        is TransferMethod.MOBILE_WALLET -> {
            val mobileWallet = method.walletProvider
            // A missing wallet provider becomes an empty id, which MobileWalletIcon sends to its
            // generic branch.
            MobileWalletIcon(iconModifier, mobileWallet?.id ?: "")
        }
        else -> CircleImage(iconModifier, provideImage(context, R.drawable.ic_debit_card))
    }
}

@Composable
fun MobileWalletIcon(
    modifier: Modifier = Modifier,
    mobileWalletId: String,
) {
    // Matching is exact and case-sensitive. Each brand accepts two ids, and any other id,
    // including "", gets the generic icon.
    when (mobileWalletId) {
        "PH010197", "PAYMAYA" -> {
            Image(
                modifier = modifier.padding(8.dp),
                painter = painterResource(R.drawable.ic_mw_maya),
                contentDescription = mobileWalletId,
            )
        }
        "PH010198", "GCASH" -> {
            // This is the only branch with a separate dark-theme asset, chosen from the system
            // setting rather than RrTheme.
            val picRes = if (isSystemInDarkTheme()) {
                R.drawable.ic_mw_gcash_dark
            } else {
                R.drawable.ic_mw_gcash
            }

            Image(
                modifier = modifier.padding(2.dp),
                painter = painterResource(picRes),
                contentDescription = mobileWalletId,
            )
        }
        else -> {
            // The generic icon is tinted to the secondary text color and takes its description
            // from a string resource. The brand images use the raw id as their description
            // instead.
            Image(
                modifier = modifier.padding(12.dp),
                painter = painterResource(R.drawable.ic_mobile_wallet),
                contentDescription = stringResource(R.string.rrm_mobile_wallet),
                colorFilter = ColorFilter.tint(RrTheme.colors.colorTextSecondary)
            )
        }
    }
}

@Preview
@Composable
private fun PreviewDeliveryMethodRow() {
    // The rsp "Moneygram" matches "MONEYGRAM" when case is ignored, so this preview shows the
    // brand image and a red-free primary border because error is null.
    DeliveryMethodRow(
        quoteByMethod = QuoteByMethodBo(
            method = TransferMethod.CASH_PICKUP,
            quote = Quote.mock().toBo().copy(rsp = "Moneygram"),
            quoteBy = QuoteBy.SEND_AMOUNT,
            error = null,
        ),
    )
}
