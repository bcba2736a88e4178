package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts.views

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountType
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

// Preview content with a sample card account
internal val SenderAccountsDetailsLambda4: @Composable () -> Unit = {
    SenderAccountsDetailsView(sender = SenderAccountBo(id = "1",
        name = "4433",
        senderAccountType = SenderAccountType.CARD,
        senderAccountTypeId = "1",
        badge = CurrencyIso3Code.USD,
        countryIso3Code = CountryIso3Code.USA,
        outputFields = listOf(
            OutputField.Text(id = "CARD_HOLDER_NAME",
                    label = "Card Holder Name",
                    value = "John Doe"),
            OutputField.Text(id = "PAYMENT_ACCOUNT_NUMBER",
                    label = "Payment account number",
                    value = "0104"),
            OutputField.Text(id = "CARD_BRAND",
                    label = "Card Brand",
                    value = "visa"),
            OutputField.Text(id = "EXPIRATION_DATE",
                    label = "Expiration Date",
                    value = "1223")
        )
    ),
        onSenderSelected = ::onSenderSelected,
        onCloseRequested = ::onCloseRequested)
}

/**
 * Does nothing, so the preview can render without selecting an account.
 */
private fun onSenderSelected(account: SenderAccountBo) = Unit

/**
 * Does nothing, so closing in the preview has no effect.
 */
private fun onCloseRequested() = Unit
