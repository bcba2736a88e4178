/*
 * Builds one RecipientBo sample for Compose previews, combining eight text contact and address
 * fields with every account the given RecipientAccountPreviewParameterProvider yields. The account
 * list is read once, when values is initialized at construction. The recipient therefore carries
 * the accounts in that provider's order, which is four accounts with the default provider.
 */
package com.calvovio.readyremit.sdk.core.ui.composePreview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import kotlin.sequences.toList

/**
 * Preview tooling relies on the default argument, a fresh
 * RecipientAccountPreviewParameterProvider; passing another provider changes only
 * recipientAccounts.
 */
class RecipientPreviewParameterProvider(
    accountsProvider: RecipientAccountPreviewParameterProvider = RecipientAccountPreviewParameterProvider()
) : PreviewParameterProvider<RecipientBo> {
    /**
     * One element, so a preview using this provider renders once. toList drains the account
     * sequence into a list at construction; with the default provider that is acc123, acc456,
     * acc789 and acc999. ID_COUNTRY holds the two-letter "US" while ADDRESS_COUNTRY holds the full
     * country name.
     */
    override val values: Sequence<RecipientBo> = sequenceOf(
        RecipientBo(
            recipientId = "1",
            senderId = "sender1",
            firstName = "John",
            lastName = "Doe",
            fields = listOf(
                OutputField.Text(
                    id = "PHONE_NUMBER",
                    name = "Phone Number",
                    value = "+1234567890"
                ),
                OutputField.Text(
                    id = "EMAIL_ADDRESS",
                    name = "Email",
                    value = "john.doe@example.com"
                ),
                OutputField.Text(
                    id = "ADDRESS_LINE_1",
                    name = "Address",
                    value = "123 Main St"
                ),
                OutputField.Text(
                    id = "ADDRESS_CITY",
                    name = "City",
                    value = "New York"
                ),
                OutputField.Text(
                    id = "ADDRESS_COUNTRY",
                    name = "Country",
                    value = "United States"
                ),
                OutputField.Text(
                    id = "ID_COUNTRY",
                    name = "Country Code",
                    value = "US"
                ),
                OutputField.Text(
                    id = "ADDRESS_STATE",
                    name = "State",
                    value = "NY"
                ),
                OutputField.Text(
                    id = "ADDRESS_ZIP",
                    name = "Postal Code",
                    value = "10001"
                ),
            ),
            recipientAccounts = accountsProvider.values.toList()
        ),
    )
}
