/*
 * Supplies sample data and content for previewing the sender account details view.
 * PREVIEW_SENDER_ACCOUNT_BO is a USD, USA card account whose text fields carry holder, number,
 * brand and expiration values. SenderAccountsDetailsLambda4 passes that account to
 * SenderAccountsDetailsView with callbacks that do nothing, so deleting or closing in a preview
 * has no effect.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts.views

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountType
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

// Sample card account for the previews
internal val PREVIEW_SENDER_ACCOUNT_BO = SenderAccountBo(accountId = "1",
    name = "4433",
    accountType = SenderAccountType.CARD,
    accountHolderId = "1",
    currencyIso3Code = CurrencyIso3Code.USD,
    countryIso3Code = CountryIso3Code.USA,
    fields = listOf(
        OutputField.Text(id = "CARD_HOLDER_NAME",
                name = "Card Holder Name",
                value = "John Doe"),
        OutputField.Text(id = "PAYMENT_ACCOUNT_NUMBER",
                name = "Payment account number",
                value = "0104"),
        OutputField.Text(id = "CARD_BRAND",
                name = "Card Brand",
                value = "visa"),
        OutputField.Text(id = "EXPIRATION_DATE",
                name = "Expiration Date",
                value = "1223")
    )
)

// Preview content with a sample card account
internal val SenderAccountsDetailsLambda4: @Composable () -> Unit = {
    SenderAccountsDetailsView(account = PREVIEW_SENDER_ACCOUNT_BO,
        onDelete = ::onSenderSelected,
        onClose = ::onCloseRequested)
}

/**
 * Matches the one-argument shape of onDelete; the account is ignored and Unit is returned.
 */
private fun onSenderSelected(account: SenderAccountBo) = Unit

/**
 * No-argument onClose handler that only returns Unit.
 */
private fun onCloseRequested() = Unit
