/*
 * Shows a confirmation step that tells the user their payout will be converted from their card
 * currency into the currency chosen for the selected country, with a single confirm button. The
 * caller supplies the country name, currency name and code, and the optional card currency code. A
 * missing or blank card code is shown as USD. The card code is also turned into a display name
 * through the CurrencyCode enum, and an unrecognised code is sent to Crashlytics and replaced by
 * the USD name, so the screen still renders.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.DynamicHtmlTextView
import com.ralmetra.android.ui.compose.PrimaryButton
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.compose.Body_MD_Regular
import com.ralmetra.android.ui.settings.accounts.CurrencyCode
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Stateless: nothing is remembered except scroll position, and the confirm button only calls
 * onContinue.
 */
@Composable
fun CurrencyExchangeScreen(
    selectedCountryName: String,
    selectedCurrencyName: String,
    selectedCurrencyCode: String,
    cardCurrencyCode: String?,
    onBackPressed: () -> Unit,
    onContinue: () -> Unit,
) {
    // The card currency fallback is computed inside the content lambda, so it is worked out again
    // on each recomposition. For example, null or "  " gives "USD", while "EUR" stays "EUR".
    BankFlowScreenScaffold(
        title = stringResource(R.string.currency_exchange_header),
        onBackPressed = onBackPressed,
        showBackButton = true,
    ) { innerModifier ->
        val defaultCardCurrency = cardCurrencyCode.takeUnless { it.isNullOrBlank() } ?: "USD"
        // Padding comes before verticalScroll, so the 24dp inset stays fixed around the scrolling
        // area, and spacedBy puts 20dp between each of the four children.
        Column(
            modifier =
                innerModifier
                    .padding(24.dp)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Goes through DynamicHtmlTextView rather than Text, so this resource string can carry
            // markup. Its three format arguments are the currency name, the currency code and the
            // country name, in that order.
            DynamicHtmlTextView(
                content =
                    stringResource(
                        R.string.currency_exchange_top_text,
                        selectedCurrencyName,
                        selectedCurrencyCode,
                        selectedCountryName,
                    ),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 16f,
            )
            // Passes the full name first and the raw code second. "USD" gives USD's full name
            // followed by "USD".
            Text(
                text =
                    stringResource(
                        R.string.currency_exchange_foreign_exchange_text,
                        defaultCardCurrency.toCurrencyFullName(),
                        defaultCardCurrency,
                    ),
                style = Body_MD_Regular,
            )
            Text(
                text =
                    stringResource(
                        R.string.currency_exchange_charge_text,
                        selectedCurrencyName,
                        selectedCurrencyCode,
                    ),
                style = Body_MD_Regular,
            )
            // Height is set before padding, so the 16dp vertical padding is taken inside the 80dp.
            // This leaves 48dp for the button itself, inset 16dp on each side.
            PrimaryButton(
                onClick = onContinue,
                text = stringResource(R.string.confirm_currency_exchange_button),
                modifier =
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .height(80.dp)
                        .padding(horizontal = 16.dp, vertical = 16.dp),
            )
        }
    }
}

@Preview
@Composable
private fun CurrencyExchangeScreenPreview() {
    NavigatorTheme {
        // Fixed sample values for the design-tool preview only.
        CurrencyExchangeScreen(
            selectedCountryName = "Honduras",
            selectedCurrencyName = "Honduran Lempira",
            selectedCurrencyCode = "HNL",
            cardCurrencyCode = "USD",
            onBackPressed = {},
            onContinue = {},
        )
    }
}

// Unknown codes are reported and fall back to USD.
private fun String?.toCurrencyFullName(): String =
    try {
        // valueOf needs an exact, case-sensitive match with an enum constant name, so "usd" or an
        // unknown code throws. A null receiver is read as "USD".
        CurrencyCode.valueOf(this ?: "USD").fullName()
    } catch (exception: IllegalArgumentException) {
        // Logs a non-fatal report instead of crashing the composition.
        FirebaseCrashlytics.getInstance().recordException(exception)
        // The fallback affects only the name. The code argument shown next to it on screen is not
        // changed.
        CurrencyCode.USD.fullName()
    }
