package com.calvovio.readyremit.sdk.core.ui.composePreview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * Supplies four sample recipient accounts, and each one produces a separate preview. Between them
 * they cover bank accounts and push-to-card accounts, masked numbers of 22, 16 and 4 characters,
 * an account in a second currency and country (EUR, DEU), and a card account with only one output
 * field. Every outputFields value is already masked or illustrative, so previews never show a full
 * account number.
 */
class RecipientAccountPreviewParameterProvider : PreviewParameterProvider<RecipientAccountBo> {
    /**
     * The first and third accounts list two output fields that share the label "Bank name" and
     * differ only by name ("BANK" and "BANK_NAME"). Code that keys or deduplicates fields by label
     * would merge these two, so fields should be keyed by name. The last account reuses the
     * nickname "Visa Card" from the second but has its own id, so ids, not nicknames, tell
     * accounts apart.
     */
    override val values: Sequence<RecipientAccountBo> = sequenceOf(
        RecipientAccountBo(
            accountCurrency = CurrencyIso3Code.USD,
            accountCountry = CountryIso3Code.USA,
            accountType = TransferMethod.BANK_ACCOUNT,
            recipientAccountId = "acc123",
            maskedAccountNumber = "******************6789",
            accountNickName = "Chase Account",
            outputFields = listOf(
                OutputField.Dropdown(
                    name = "BANK",
                    label = "Bank name",
                    value = "ARG38"
                ),
                OutputField.Text(
                    name = "BANK_NAME",
                    label = "Bank name",
                    value = "BANCO COLUMBIA SA"
                ),
                OutputField.Text(
                    name = "BANK_ACCOUNT_NUMBER",
                    label = "CBU",
                    value = "******************3123"
                )
            ),
        ),
        RecipientAccountBo(
            accountCurrency = CurrencyIso3Code.USD,
            accountCountry = CountryIso3Code.USA,
            accountType = TransferMethod.PUSH_TO_CARD,
            recipientAccountId = "acc456",
            maskedAccountNumber = "4321",
            accountNickName = "Visa Card",
            outputFields = listOf(
                OutputField.Text(
                    name = "PAYMENT_ACCOUNT_NUMBER",
                    label = "Payment Account Number",
                    value = "2222"
                ),
                OutputField.Text(
                    name = "CARD_BRAND",
                    label = "Card Brand",
                    value = "VISA"
                )
            ),
        ),
        RecipientAccountBo(
            accountCurrency = CurrencyIso3Code.EUR,
            accountCountry = CountryIso3Code.DEU,
            accountType = TransferMethod.BANK_ACCOUNT,
            recipientAccountId = "acc789",
            maskedAccountNumber = "************2222",
            accountNickName = "Disabled Account",
            outputFields = listOf(
                OutputField.Dropdown(
                    name = "BANK",
                    label = "Bank name",
                    value = "ARG56"
                ),
                OutputField.Text(
                    name = "BANK_NAME",
                    label = "Bank name",
                    value = "BANCO BICA SA"
                ),
                OutputField.Text(
                    name = "BANK_ACCOUNT_NUMBER",
                    label = "CBU",
                    value = "******************2222"
                )
            ),
        ),
        RecipientAccountBo(
            accountCurrency = CurrencyIso3Code.MXN,
            accountCountry = CountryIso3Code.USA,
            accountType = TransferMethod.PUSH_TO_CARD,
            recipientAccountId = "acc999",
            maskedAccountNumber = "4321",
            accountNickName = "Visa Card",
            outputFields = listOf(
                OutputField.Text(
                    name = "PAYMENT_ACCOUNT_NUMBER",
                    label = "Payment Account Number",
                    value = "2222"
                ),
            )
        )
    )
}
