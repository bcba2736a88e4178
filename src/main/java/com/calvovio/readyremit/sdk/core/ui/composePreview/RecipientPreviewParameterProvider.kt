package com.calvovio.readyremit.sdk.core.ui.composePreview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import kotlin.sequences.toList

/**
 * Creates one sample recipient whose accounts come from the account provider. Taking that provider
 * as a constructor parameter lets a preview pass in a different set of accounts. By default the
 * recipient carries all four sample accounts.
 */
class RecipientPreviewParameterProvider(
    accountsProvider: RecipientAccountPreviewParameterProvider = RecipientAccountPreviewParameterProvider()
) : PreviewParameterProvider<RecipientBo> {
    /**
     * Holds exactly one recipient. Its output fields cover phone, email and full address,
     * including separate country name and country code fields, so detail screens can show every
     * row.
     */
    override val values: Sequence<RecipientBo> = sequenceOf(
        RecipientBo(
            id = "1",
            senderCountryISOCode = "sender1",
            firstName = "John",
            lastName = "Doe",
            outputFields = listOf(
                OutputField.Text(
                    name = "PHONE_NUMBER",
                    label = "Phone Number",
                    value = "+1234567890"
                ),
                OutputField.Text(
                    name = "EMAIL_ADDRESS",
                    label = "Email",
                    value = "john.doe@example.com"
                ),
                OutputField.Text(
                    name = "ADDRESS_LINE_1",
                    label = "Address",
                    value = "123 Main St"
                ),
                OutputField.Text(
                    name = "ADDRESS_CITY",
                    label = "City",
                    value = "New York"
                ),
                OutputField.Text(
                    name = "ADDRESS_COUNTRY",
                    label = "Country",
                    value = "United States"
                ),
                OutputField.Text(
                    name = "ID_COUNTRY",
                    label = "Country Code",
                    value = "US"
                ),
                OutputField.Text(
                    name = "ADDRESS_STATE",
                    label = "State",
                    value = "NY"
                ),
                OutputField.Text(
                    name = "ADDRESS_ZIP",
                    label = "Postal Code",
                    value = "10001"
                ),
            ),
            accounts = accountsProvider.values.toList()
        ),
    )
}
