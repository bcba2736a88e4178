/*
 * Draws the scrolling confirmation screen shown after an on-demand bank transfer, reading every
 * value from an OnDemandBankTransfer and a RemainingInfo. From top to bottom it shows an optional
 * fee banner, a sender section (sender name, branding, confirmation number, amounts, exchange
 * rate) and a recipient section (flag, masked account, country, amount received, send date), then
 * two action buttons. Apart from the scroll position it holds no state, and the only way the
 * caller hears from it is the two button callbacks. A preview composable at the end renders it
 * with sample data.
 */
package com.ralmetra.android.ui.transfer.bank.compose.termination

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.ExchangeRateItem
import com.ralmetra.android.models.OnDemandBankTransfer
import com.ralmetra.android.ui.compose.NavigatorBannerWithIconStyling
import com.ralmetra.android.ui.compose.CardRow
import com.ralmetra.android.ui.compose.PrimaryButton
import com.ralmetra.android.ui.compose.SecondaryButton
import com.ralmetra.android.ui.compose.Body_MD_Bold
import com.ralmetra.android.ui.compose.Body_SM_Bold
import com.ralmetra.android.ui.compose.Body_SM_Regular
import com.ralmetra.android.ui.compose.IceBergGrey
import com.ralmetra.android.ui.compose.MarengoGrey
import com.ralmetra.android.utilities.CardTransactionUtil
import com.ralmetra.android.utilities.DateFormatter
import com.ralmetra.android.utilities.formatDecimal
import com.ralmetra.android.utilities.getCountryFlagDrawable

import java.util.Locale

/**
 * Stateless screen, so it redraws whatever the caller passes in. Missing numbers show as 0 and
 * missing strings show as empty text, so it never fails on partial data. Both callbacks default to
 * no-ops, and that default is what the preview uses.
 */
@Composable
fun OnDemandTransferConfirmationScreen(
    bankTransfer: OnDemandBankTransfer,
    confirmationInfo: RemainingInfo,
    onAnotherTransfer: () -> Unit = {},
    onDone: () -> Unit = {},
) {
    // rememberScrollState keeps the scroll offset across recompositions. Without it, any change to
    // the inputs would jump the list back to the top.
    val scrollState = rememberScrollState()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(scrollState)
    ) {
        // The null check lets the banner fields be read without ?. through a Kotlin smart cast,
        // which only compiles while feeBanner is a stable val. When there is no banner, its
        // trailing 16dp spacer is skipped too, so the sender header sits flush at the top.
        if (confirmationInfo.feeBanner != null) {
            NavigatorBannerWithIconStyling(
                title = confirmationInfo.feeBanner.title.orEmpty(),
                message = confirmationInfo.feeBanner.htmlFeeBanner
            )
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(16.dp))
        }
        // Grey band of fixed height used as a section header. This one has 4dp of top padding that
        // the recipient header below does not have.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .background(IceBergGrey)
                .padding(top = 4.dp)
                .fillMaxWidth()
                .height(56.dp)
        ) {
            Text(
                text = stringResource(R.string.sender_details),
                style = Body_SM_Bold.copy(color = MarengoGrey),
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp)
            )
        }
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(16.dp))
        CardRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .wrapContentHeight(),
            label = stringResource(R.string.sender),
            rowValue = confirmationInfo.userName
        )
        Spacer(modifier = Modifier
            .height(12.dp)
            .fillMaxWidth())
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .wrapContentHeight()
        ) {
            Text(
                text = stringResource(id = R.string.sending_with),
                style = Body_SM_Regular.copy(color = MarengoGrey)
            )
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.calvovio_gradient_logo_no_padding),
                contentDescription = "Calvovio Logo",
                modifier = Modifier
                    .size(width = 136.dp, height = 36.dp)
            )
        }
        Spacer(modifier = Modifier
            .height(12.dp)
            .fillMaxWidth())
        // All spaces are stripped from the transaction number before display, so "AB 12 34" is
        // shown as "AB1234".
        CardRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .wrapContentHeight(),
            label = stringResource(R.string.confirmation_number),
            rowValue = confirmationInfo.transactionNumber.replace(" ", "")
        )

        Spacer(modifier = Modifier
            .height(12.dp)
            .fillMaxWidth())
        // Builds the amount as currency symbol plus formatted number. A null amount shows as 0
        // rather than being hidden, and a null currency code passes an empty string to
        // getCurrencySymbol.
        CardRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .wrapContentHeight(),
            label = stringResource(R.string.you_sent),
            rowValue = "${CardTransactionUtil.getCurrencySymbol(bankTransfer.baseCurrencyCode.orEmpty())}${formatDecimal(bankTransfer.amount ?: 0.0)}"
        )
        Spacer(modifier = Modifier
            .height(12.dp)
            .fillMaxWidth())
        // Reads the fee from the exchange-rate item, not from the transfer itself. When there is
        // no rate item, the fee shows as 0 in the base currency.
        CardRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .wrapContentHeight(),
            label = stringResource(R.string.transfer_fee),
            rowValue = "${CardTransactionUtil.getCurrencySymbol(bankTransfer.baseCurrencyCode.orEmpty())}${formatDecimal(bankTransfer.exchangeRateItem?.feeAmount ?: 0.0)}"
        )
        Spacer(modifier = Modifier
            .height(12.dp)
            .fillMaxWidth())
        // The total is added up here instead of being read from the data, using the same null-to-0
        // fallbacks as the two rows above so the three rows stay consistent. For example, an
        // amount of 100.0 and a fee of 3.0 pass 103.0 to formatDecimal.
        CardRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .wrapContentHeight(),
            label = stringResource(R.string.your_total),
            rowValue = "${CardTransactionUtil.getCurrencySymbol(bankTransfer.baseCurrencyCode.orEmpty())}${formatDecimal((bankTransfer.amount ?: 0.0) + (bankTransfer.exchangeRateItem?.feeAmount ?: 0.0))}"
        )
        Spacer(modifier = Modifier
            .height(16.dp)
            .fillMaxWidth())
        // Falls back to building the rate text from the currency codes when no formatted rate is available
        val exchangeRateText = bankTransfer.exchangeRateItem?.formattedExchangeRate?.let {
            // The formatted variant takes one prebuilt string. The fallback passes base code, rate
            // and destination code in that order, so the argument order must match the
            // placeholders in that string resource. A missing rate shows as 0.0.
            stringResource(R.string.exchange_rate_rate_formatted_next_line, it)
        } ?: stringResource(
            R.string.exchange_rate_rate_format_next_line,
            bankTransfer.baseCurrencyCode.orEmpty(),
            bankTransfer.exchangeRateItem?.exchangeRate?.rate ?: 0.0,
            bankTransfer.destinationCurrencyCode.orEmpty()
        )
        // Centered text that still has start-only padding, so its center sits 8dp right of the
        // screen center.
        Text(
                text = exchangeRateText,
                style = Body_SM_Regular.copy(color = MarengoGrey),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp)
        )
        Spacer(modifier = Modifier
            .height(16.dp)
            .fillMaxWidth())
        // Recipient header band. It has no top padding and no spacer after it, so the flag row
        // below sits directly beneath it.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .background(IceBergGrey)
                .fillMaxWidth()
                .height(56.dp)
        ) {
            Text(
                text = stringResource(R.string.recipient_details),
                style = Body_SM_Bold.copy(color = MarengoGrey),
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp)
            )
        }
        // Fixed 80dp row holding a flag, then a column that takes the remaining width through
        // weight(1f).
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .clickable { }
                .padding(start = 12.dp, end = 12.dp)
        ) {
            // The flag drawable is looked up from the destination ISO code, with an empty string
            // when the account is missing. Color.Unspecified turns off the icon tint so the flag
            // keeps its own colors. The null content description marks it as decorative.
            Icon(
                painter = painterResource(getCountryFlagDrawable(bankTransfer.account?.destinationCountryIso ?: "")),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = Color.Unspecified
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 16.dp)
                    .fillMaxHeight()
            ) {
                // Shows the account number after a single asterisk, so "1234" becomes "*1234". The
                // literal "*XXXX" is used when the account or its number is null.
                Text(
                    text = bankTransfer.account?.accountNumber?.let { "*$it" } ?: "*XXXX",
                    modifier = Modifier.wrapContentHeight(),
                    style = Body_MD_Bold
                )
                // Builds a locale from the ISO code alone and reads its country name in the
                // device's default language, for example "DE" becomes "Germany" on an English
                // device. An empty code gives an empty name.
                Text(
                    text = Locale("", bankTransfer.account?.destinationCountryIso ?: "").displayCountry,
                    modifier = Modifier.fillMaxWidth(),
                    style = Body_SM_Regular.copy(color = MarengoGrey)
                )
            }
        }
        Spacer(modifier = Modifier
            .height(16.dp)
            .fillMaxWidth())
        // beneficiaryReceives is already a formatted string and is shown as is, or empty when the
        // rate item is missing.
        CardRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .wrapContentHeight(),
            label = stringResource(R.string.beneficiary_receives),
            rowValue = bankTransfer.exchangeRateItem?.beneficiaryReceives.orEmpty()
        )
        Spacer(modifier = Modifier
            .height(12.dp)
            .fillMaxWidth())
        // The send date comes from DateFormatter.formattedDate, not from any field of the transfer
        // or the confirmation info.
        CardRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .wrapContentHeight(),
            label = stringResource(id = R.string.send_date),
            rowValue = DateFormatter.formattedDate
        )

        Spacer(modifier = Modifier
            .height(32.dp)
            .fillMaxWidth())
        // Both buttons pass their callbacks straight through. Navigation after the transfer is
        // left entirely to the caller.
        PrimaryButton(
            onClick = onAnotherTransfer,
            text = stringResource(id = R.string.make_another_transfer),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(56.dp)

        )
        Spacer(modifier = Modifier
            .height(16.dp)
            .fillMaxWidth())
        SecondaryButton(
            onClick = onDone,
            text = stringResource(id = R.string.done),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(56.dp)

        )
        Spacer(modifier = Modifier
            .height(32.dp)
            .fillMaxWidth())
    }
}

/**
 * Preview that renders the screen with sample values so the layout can be checked in the IDE.
 */
@Composable
@Preview
fun PreviewOnDemandTermsScreen() {
    // The constructor arguments are positional, so their order has to follow the parameter order
    // of OnDemandBankTransfer and ExchangeRateItem. RemainingInfo gets only a transaction number
    // and a user name, so feeBanner keeps its default, which decides whether the banner block
    // appears in the preview.
    OnDemandTransferConfirmationScreen(
        bankTransfer = OnDemandBankTransfer(
            BankAccount(),
            123L,
            "USD",
            "EUR",
            100.0,
            1,
            "",
            0L,
            ExchangeRateItem(
                ExchangeRateItem.ExchangeRate(1.0, 0),
                "1 USD = 1.0000 USD",
                "723ae3f124704a3e8b49ecb59a7980f7",
                988.0,
                "6fb991b8-6a26-48f4-ae96-3c9f42afc5bb",
                119812,
                3.0,
                "",
                "988.00 USD",
                3,
                "252523",
                null,
                "35c46f3c9df441109a97f066622c2c56HFy9y9QGdwYm0g0B",
                false,
                "By choosing Accept, you authorize this transfer. If you want to cancel before the transfer processes, you can call the support phone number on the back of your card. You can save the confirmation screen for a receipt of this transfer.",
                true,
                "You are sending to a USD bank account outside the US. This means there could be fees charged by intermediary banks. You can curb the fee amount by adding your bank's preferred intermediary bank partner in the add a bank flow."
            ),
            "",
            true
        ),
        confirmationInfo = RemainingInfo(transactionNumber = "JKL2341qA@1212asd", userName = "Test User")
    )
}
