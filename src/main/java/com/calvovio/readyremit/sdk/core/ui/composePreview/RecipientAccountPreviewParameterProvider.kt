/*
 * Supplies four RecipientAccountBo samples to Compose previews, one per element of the values
 * sequence, so a preview using this provider renders four variants. Two samples use BANK_ACCOUNT
 * with an asterisk-masked accountNumber and three fields: a BANK dropdown, a BANK_NAME text and a
 * masked BANK_ACCOUNT_NUMBER text. The other two use PUSH_TO_CARD with a four-digit accountNumber.
 * RecipientPreviewParameterProvider reads this same sequence to fill a recipient's account list,
 * so edits here change those previews too.
 */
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
 * Must keep a no-argument constructor for preview tooling, and RecipientPreviewParameterProvider
 * also instantiates it as its default argument.
 */
class RecipientAccountPreviewParameterProvider : PreviewParameterProvider<RecipientAccountBo> {
    /**
     * Sequence order is both the order previews render and the order accounts appear in the
     * recipient sample. The card samples acc456 and acc999 share accountNumber "4321" and name
     * "Visa Card". They differ only in recipientAccountId, currency (USD vs MXN) and field count
     * (two vs one), so code keyed on name or number rather than recipientAccountId would treat
     * them alike. The BANK and BANK_NAME fields both carry the name "Bank name" and are told apart
     * only by id.
     */
    override val values: Sequence<RecipientAccountBo> = sequenceOf(
        RecipientAccountBo(
            dstCurrencyIso3Code = CurrencyIso3Code.USD,
            dstCountryIso3Code = CountryIso3Code.USA,
            transferMethod = TransferMethod.BANK_ACCOUNT,
            recipientAccountId = "acc123",
            accountNumber = "******************6789",
            name = "Chase Account",
            fields = listOf(
                OutputField.Dropdown(
                    id = "BANK",
                    name = "Bank name",
                    value = "ARG38"
                ),
                OutputField.Text(
                    id = "BANK_NAME",
                    name = "Bank name",
                    value = "BANCO COLUMBIA SA"
                ),
                OutputField.Text(
                    id = "BANK_ACCOUNT_NUMBER",
                    name = "CBU",
                    value = "******************3123"
                )
            ),
        ),
        RecipientAccountBo(
            dstCurrencyIso3Code = CurrencyIso3Code.USD,
            dstCountryIso3Code = CountryIso3Code.USA,
            transferMethod = TransferMethod.PUSH_TO_CARD,
            recipientAccountId = "acc456",
            accountNumber = "4321",
            name = "Visa Card",
            fields = listOf(
                OutputField.Text(
                    id = "PAYMENT_ACCOUNT_NUMBER",
                    name = "Payment Account Number",
                    value = "2222"
                ),
                OutputField.Text(
                    id = "CARD_BRAND",
                    name = "Card Brand",
                    value = "VISA"
                )
            ),
        ),
        RecipientAccountBo(
            dstCurrencyIso3Code = CurrencyIso3Code.EUR,
            dstCountryIso3Code = CountryIso3Code.DEU,
            transferMethod = TransferMethod.BANK_ACCOUNT,
            recipientAccountId = "acc789",
            accountNumber = "************2222",
            name = "Disabled Account",
            fields = listOf(
                OutputField.Dropdown(
                    id = "BANK",
                    name = "Bank name",
                    value = "ARG56"
                ),
                OutputField.Text(
                    id = "BANK_NAME",
                    name = "Bank name",
                    value = "BANCO BICA SA"
                ),
                OutputField.Text(
                    id = "BANK_ACCOUNT_NUMBER",
                    name = "CBU",
                    value = "******************2222"
                )
            ),
        ),
        RecipientAccountBo(
            dstCurrencyIso3Code = CurrencyIso3Code.MXN,
            dstCountryIso3Code = CountryIso3Code.USA,
            transferMethod = TransferMethod.PUSH_TO_CARD,
            recipientAccountId = "acc999",
            accountNumber = "4321",
            name = "Visa Card",
            fields = listOf(
                OutputField.Text(
                    id = "PAYMENT_ACCOUNT_NUMBER",
                    name = "Payment Account Number",
                    value = "2222"
                ),
            )
        )
    )
}
