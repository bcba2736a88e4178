/*
 * Holds every selection and server-supplied field list gathered during a transfer flow in one
 * immutable value. Each property defaults to null or false, so a no-argument instance is an empty
 * flow. A changed state is built with the generated copy.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

/**
 * The two error flags are plain Booleans kept apart from the nullable selections, and nothing here
 * ties either flag to any field.
 */
data class TransferFlowState(
    val currentTransfer: TransferDetailsBo? = null,
    val selectedQuote: QuoteByMethodBo? = null,
    val selectedCorridor: CorridorBo? = null,
    val missingTransferFields: List<FieldSet>? = null,
    val additionalTransferDetails: List<OutputField>? = null,
    val cashPickupDetails: List<OutputField>? = null,
    val selectedSenderAccount: SenderAccountBo? = null,
    val selectedRecipientBo: RecipientBo? = null,
    val recipientFieldsToFill: List<FieldSet>? = null,
    val selectedRecipientAccountBo: RecipientAccountBo? = null,
    val currencyMismatchError: Boolean = false,
    val cardNotAcceptedError: Boolean = false,
    val selectedSourceAccount: SourceAccountBo? = null,
    val hasUserSelectedSubdivision: Boolean = false,
    val selectedCountrySubdivisionName: String? = null,
)
