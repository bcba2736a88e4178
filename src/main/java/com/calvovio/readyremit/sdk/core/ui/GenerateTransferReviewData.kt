/*
 * Turns a quote, the recipient, optional sender, source and recipient accounts, and pickup or
 * extra output fields into an ordered list of titled TransferDataBlock sections for a transfer
 * review. execute always emits the transfer details and recipient blocks. It picks at most one
 * delivery block by matching the quote's transfer method against the recipient account, and at
 * most one payment block from either the source account or the sender card. Each private builder
 * fills its rows through buildList, with labels and values wrapped by uiString, and every delivery
 * builder ends with the same generic additional-field rows. The class keeps no state between
 * calls.
 */
package com.calvovio.readyremit.sdk.core.ui

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferDataBlock
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldId
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.lookUpField
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.IGenerateTransferReviewData
import com.calvovio.readyremit.sdk.core.ui.model.getDisplayExchangeRate
import com.calvovio.readyremit.sdk.core.ui.model.localizedValueId
import com.calvovio.readyremit.sdk.core.ui.model.verifiedStringId
import com.calvovio.readyremit.sdk.core.ui.model.getWalletNameById
import com.calvovio.readyremit.sdk.new_arch.ui.accountsFields.getMobileWalletPhone
import com.calvovio.readyremit.sdk.new_arch.ui.accountsFields.getMobileWalletProvider

internal class GenerateTransferReviewData : IGenerateTransferReviewData {
    /**
     * Block order in the result is fixed: transfer details, the source-account payment block if
     * present, recipient details, the matched delivery block, and last the card payment block. A
     * payment block appears at most once, because the card variant requires sourceAccount to be
     * null.
     */
    override fun execute(
        recipient: RecipientBo,
        recipientAccountBo: RecipientAccountBo?,
        quote: QuoteBo,
        senderAccount: SenderAccountBo?,
        cashPickupDetails: List<OutputField>,
        sourceAccount: SourceAccountBo?,
        additionalFields: List<OutputField>,
        moneyGramDestination: String?,
        referenceNumber: String?
    ): List<TransferDataBlock> = buildList {

        add(generateTransferDetailsBlock(quote))

        if (sourceAccount != null) {
            add(
                generateSourceAccountPaymentDetailsBlock(sourceAccount)
            )
        }

        add(generateRecipientDetailsBlock(recipient))

        // Cash pickup is chosen only when there is no recipient account, while the other three
        // branches need the quote and the account to carry the same method. If nothing matches,
        // for example a BANK_ACCOUNT quote with a null account, the list gets no delivery block at
        // all.
        if (quote.transferMethod == TransferMethod.CASH_PICKUP && recipientAccountBo == null) {
            add(
                generateCashPickupDeliveryDetailsBlock(
                    quote = quote,
                    cashPickupDetails = cashPickupDetails,
                    additionalFields = additionalFields,
                    destination = moneyGramDestination,
                    referenceNumber = referenceNumber
                )
            )
        } else if (
            quote.transferMethod == TransferMethod.BANK_ACCOUNT
            && recipientAccountBo != null
            && recipientAccountBo.transferMethod == TransferMethod.BANK_ACCOUNT
        ) {
            add(
                generateBankDeliveryDetailsBlock(
                    quote = quote,
                    recipientAccount = recipientAccountBo,
                    additionalFields = additionalFields
                )
            )
        } else if (
            quote.transferMethod == TransferMethod.PUSH_TO_CARD
            && recipientAccountBo != null
            && recipientAccountBo.transferMethod == TransferMethod.PUSH_TO_CARD
        ) {
            add(
                generateP2cDeliveryDetailsBlock(
                    quote = quote,
                    recipientAccount = recipientAccountBo,
                    additionalFields = additionalFields
                )
            )
        } else if (
            quote.transferMethod is TransferMethod.MOBILE_WALLET
            && recipientAccountBo != null
            && recipientAccountBo.transferMethod is TransferMethod.MOBILE_WALLET
        ) {
            // MOBILE_WALLET is tested with is rather than ==, so any instance of that type on both
            // sides matches.
            add(
                generateMobileWalletDeliveryDetailsBlock(
                    quote = quote,
                    recipientAccount = recipientAccountBo,
                    additionalFields = additionalFields
                )
            )
        }

        // The card payment block is added only when a sender account exists and no source account
        // was given, and it goes after the delivery details.
        if (senderAccount != null && sourceAccount == null) {
            add(
                generateAftPaymentDetailsBlock(senderAccount = senderAccount)
            )
        }
    }

    /**
     * The total row is the only row in this block flagged isImportant.
     */
    private fun generateTransferDetailsBlock(quote: QuoteBo) = TransferDataBlock(
        id = TransferDataBlock.Id.TransferDetails,
        title = R.string.rrm_transfer_details.uiString(),
        data = buildList {

            // The exchange rate row is skipped when both amounts share a currency code, so sending
            // and receiving the same currency gives no rate row.
            if (quote.sendAmount.currency.iso3Code != quote.receiveAmount.currency.iso3Code) {
                add(
                    element = TransferDataBlock.Field(
                        id = "exchangeRate",
                        label = R.string.rrm_exchange_rate.uiString(),
                        value = quote.getDisplayExchangeRate().uiString(),
                    )
                )
            }

            // Send amount, receive amount, fee and total rows are always present. The fee row
            // reads quote.adjustments.first(), so the quote must carry at least one adjustment,
            // and any later adjustments are not shown. Its label gets a superscript one marker
            // paired with the fee tooltip footnote.
            add(
                element = TransferDataBlock.Field(
                    id = "transferAmount",
                    label = R.string.rrm_you_send_amount.uiString(),
                    value = quote.sendAmount.getDisplayValue().uiString()
                )
            )

            add(
                element = TransferDataBlock.Field(
                    id = "totalToRecipient",
                    label = R.string.rrm_recipient_get.uiString(),
                    value = quote.receiveAmount.getDisplayValue().uiString()
                )
            )

            //TODO handle adjustments display depending on types
            add(
                element = TransferDataBlock.Field(
                    id = "transferFees",
                    label = R.string.rrm_transfer_fee.uiString(
                        preArgument = "¹".uiString()
                    ),
                    value = quote.adjustments.first().amount.getDisplayValue().uiString(),
                    accessibilityFootnote = R.string.rrm_fee_tooltip_mobile.uiString()
                )
            )

            add(
                element = TransferDataBlock.Field(
                    id = "totalYouPay",
                    label = R.string.rrm_you_pay.uiString(),
                    value = quote.totalCost.getDisplayValue().uiString(),
                    isImportant = true
                )
            )
        }
    )

    /**
     * Legal name is always shown. Country and phone rows appear only when the recipient's fields
     * contain those ids. They are labelled from each field's verified string id and get an empty
     * value when the field has no string value.
     */
    private fun generateRecipientDetailsBlock(recipient: RecipientBo) = TransferDataBlock(
        id = TransferDataBlock.Id.RecipientDetails,
        title = R.string.rrm_recipient_details_header.uiString(),
        data = buildList {

            add(
                element = TransferDataBlock.Field(
                    id = "legalName",
                    label = R.string.rrm_legal_name.uiString(),
                    value = recipient.fullLegalName.uiString()
                )
            )
            recipient.fields.lookUpField("ADDRESS_COUNTRY")?.let {
                add(
                    element = TransferDataBlock.Field(
                        id = "recipientCountry",
                        label = it.verifiedStringId().uiString(),
                        value = (it.stringValueFor() ?: "").uiString()
                    )
                )
            }
            recipient.fields.lookUpField("PHONE_NUMBER")?.let {
                add(
                    element = TransferDataBlock.Field(
                        id = "phoneNumber",
                        label = it.verifiedStringId().uiString(),
                        value = (it.stringValueFor() ?: "").uiString()
                    )
                )
            }
        }
    )

    private fun generateBankDeliveryDetailsBlock(
        quote: QuoteBo,
        recipientAccount: RecipientAccountBo,
        additionalFields: List<OutputField>
    ) = TransferDataBlock(
        id = TransferDataBlock.Id.DeliveryDetails,
        title = R.string.rrm_delivery_details.uiString(),
        data = buildList {

            add(
                element = TransferDataBlock.Field(
                    id = "destinationCountry",
                    label = R.string.rrm_destination_country.uiString(),
                    value = quote.destinationCountryISO3Code.countryName.uiString()
                )
            )

            add(
                element = TransferDataBlock.Field(
                    id = "method",
                    label = R.string.rrm_method.uiString(),
                    value = quote.transferMethod.verifiedStringId().uiString()
                )
            )

            // Known bank fields in their fixed order first, then the remaining account fields except BANK
            buildList {
                // Known ids that the account lacks add null placeholders, and addAll brings back
                // fields this loop already placed; distinct and then filterNotNull drop both. With
                // SORTED_BANK_FIELDS as [X, Y] and account fields [Z, BANK, X], this loop gives
                // [X, null]. addAll appends Z and X, distinct leaves [X, null, Z], and the rows
                // come out as X then Z.
                FieldId.SORTED_BANK_FIELDS.forEach { fieldId ->
                    add(recipientAccount.fields.firstOrNull { field ->
                        field.id == fieldId
                    })
                }
                addAll(recipientAccount.fields.filterNot { it.id == "BANK" })
            }.distinct().filterNotNull().forEach {
                // The label pairs the field's verified string id with its name, or empty, passed
                // to uiString. The value likewise pairs localizedValueId with the raw string
                // value, or empty.
                add(
                    element = TransferDataBlock.Field(
                        id = it.id,
                        label = it.verifiedStringId().uiString(it.name ?: ""),
                        value = it.localizedValueId().uiString(it.stringValueFor() ?: "")
                    )
                )
            }

            // Caller-supplied additional fields always close the block, after the account fields.
            addAll(generateAdditionalFields(additionalFields))
        }
    )

    private fun generateP2cDeliveryDetailsBlock(
        quote: QuoteBo,
        recipientAccount: RecipientAccountBo,
        additionalFields: List<OutputField>
    ) = TransferDataBlock(
        id = TransferDataBlock.Id.DeliveryDetails,
        title = R.string.rrm_delivery_details.uiString(),
        data = buildList {

            add(
                element = TransferDataBlock.Field(
                    id = "destinationCountry",
                    label = R.string.rrm_destination_country.uiString(),
                    value = quote.destinationCountryISO3Code.countryName.uiString()
                )
            )

            add(
                element = TransferDataBlock.Field(
                    id = "method",
                    label = R.string.rrm_method.uiString(),
                    value = quote.transferMethod.verifiedStringId().uiString()
                )
            )

            // The card holder row is skipped when the account has no such field, and it keeps the
            // field's own id.
            recipientAccount.fields.lookUpField("CARD_HOLDER_NAME")?.let {
                add(
                    element = TransferDataBlock.Field(
                        id = it.id,
                        label = it.verifiedStringId().uiString(it.name ?: ""),
                        value = (it.stringValueFor() ?: "").uiString()
                    )
                )
            }

            // The card number row is always added and shows an empty value when cardBrandAndNumber
            // is null.
            add(
                element = TransferDataBlock.Field(
                    id = "cardBrandAndNumber",
                    label = R.string.rrm_card_number.uiString(),
                    value = (recipientAccount.cardBrandAndNumber ?: "").uiString()
                )
            )

            addAll(generateAdditionalFields(additionalFields))
        }
    )

    private fun generateMobileWalletDeliveryDetailsBlock(
        quote: QuoteBo,
        recipientAccount: RecipientAccountBo,
        additionalFields: List<OutputField>
    ) = TransferDataBlock(
        id = TransferDataBlock.Id.DeliveryDetails,
        title = R.string.rrm_delivery_details.uiString(),
        data = buildList {

            add(
                element = TransferDataBlock.Field(
                    id = "destinationCountry",
                    label = R.string.rrm_destination_country.uiString(),
                    value = quote.destinationCountryISO3Code.countryName.uiString()
                )
            )

            // The value is the wallet provider's name. It is empty when the account has no
            // provider or the id yields no name. The quote's transfer method label is passed
            // lowercased as preArgument, with rawValue set.
            add(
                element = TransferDataBlock.Field(
                    id = "method",
                    label = R.string.rrm_method.uiString(),
                    value = (recipientAccount.getMobileWalletProvider()?.getWalletNameById() ?: "")
                        .uiString(
                            preArgument = quote.transferMethod.verifiedStringId().uiString(isLowercase = true),
                            rawValue = true
                        )
                )
            )

            // The phone row is always added and is empty when the account yields no wallet phone.
            add(
                element = TransferDataBlock.Field(
                    id = "phoneNumber",
                    label = R.string.rrm_phone_number.uiString(),
                    value = (recipientAccount.getMobileWalletPhone() ?: "").uiString()
                )
            )

            addAll(generateAdditionalFields(additionalFields))
        }
    )

    /**
     * Maps each output field one-to-one, in input order, to a row; an empty list adds nothing.
     * Unlike account fields, the label is the field's plain name rather than a string id, and no
     * row is flagged important.
     */
    private fun generateAdditionalFields(
        additionalFields: List<OutputField>
    ): List<TransferDataBlock.Field> = additionalFields.map { field ->
        TransferDataBlock.Field(
            id = field.id,
            label = (field.name ?: "").uiString(),
            value = (field.stringValueFor() ?: "").uiString(),
            isImportant = false
        )
    }

    private fun generateCashPickupDeliveryDetailsBlock(
        quote: QuoteBo,
        cashPickupDetails: List<OutputField>,
        additionalFields: List<OutputField>,
        destination: String?,
        referenceNumber: String?
    ) = TransferDataBlock(
        id = TransferDataBlock.Id.DeliveryDetails,
        title = R.string.rrm_delivery_details.uiString(),
        data = buildList {

            // This case-insensitive match on quote.rsp switches both the method label, with
            // rawValue following it, and the fallback location text.
            val isMoneyGram = quote.rsp.equals("MONEYGRAM", ignoreCase = true)

            add(
                element = TransferDataBlock.Field(
                    id = "destinationCountry",
                    label = R.string.rrm_destination_country.uiString(),
                    value = quote.destinationCountryISO3Code.countryName.uiString()
                )
            )

            add(
                element = TransferDataBlock.Field(
                    id = "method",
                    label = R.string.rrm_method.uiString(),
                    value = (
                            if (isMoneyGram) R.string.rrm_moneygram_cash_pickup else R.string.rrm_cash_pickup_label
                            ).uiString(rawValue = isMoneyGram))
            )

            // The formatted pickup details are used whenever they yield any text. Otherwise
            // isMoneyGram quotes show a location string built from destination, empty when null,
            // and all other providers show a generic any-partner message.
            add(
                element = TransferDataBlock.Field(
                    id = "location",
                    label = R.string.rrm_location.uiString(),
                    value = formatCashPickUpLocation(cashPickupDetails)?.uiString()
                        ?: if (isMoneyGram) R.string.rrm_moneygram_delivery_details_location
                            .uiString(listOf(destination ?: "")) else
                            R.string.rrm_any_transfast_partner.uiString()
                )
            )

            // The reference row is omitted for both null and empty references; the check also
            // smart-casts referenceNumber to String for the value below.
            if (!referenceNumber.isNullOrEmpty()) {
                add(
                    element = TransferDataBlock.Field(
                        id = "referenceNumber",
                        label = R.string.rrm_reference_number.uiString(),
                        value = referenceNumber.uiString()
                    )
                )
            }

            addAll(generateAdditionalFields(additionalFields))
        }
    )

    /**
     * Returns null when the list is empty or all four payer values are blank or absent, which lets
     * the caller fall back. Otherwise the non-blank values are joined with newlines in the order
     * location, payer, city, state. For example, PAYER_LOCATION A, a blank PAYER, PAYER_CITY C and
     * no PAYER_STATE_PROVINCE give A and C on separate lines.
     */
    private fun formatCashPickUpLocation(pickupDetails: List<OutputField>): String? =
        if (pickupDetails.isNotEmpty()) {
            buildList {
                val address = pickupDetails.stringValueFor("PAYER_LOCATION") ?: ""
                if (address.isNotBlank()) add(address)
                val agent = pickupDetails.stringValueFor("PAYER") ?: ""
                if (agent.isNotBlank()) add(agent)
                val city = pickupDetails.stringValueFor("PAYER_CITY") ?: ""
                if (city.isNotBlank()) add(city)
                val state = pickupDetails.stringValueFor("PAYER_STATE_PROVINCE") ?: ""
                if (state.isNotBlank()) add(state)
            }.takeIf { it.isNotEmpty() }?.joinToString(separator = "\n")
        } else {
            null
        }

    private fun generateAftPaymentDetailsBlock(senderAccount: SenderAccountBo) = TransferDataBlock(
        id = TransferDataBlock.Id.PaymentDetails,
        title = R.string.rrm_payment_details.uiString(),
        data = buildList {

            // Uses plain let, not ?., so the card holder row is added even when the field is
            // missing, with an empty label and value; its id is fixed rather than taken from the
            // field.
            senderAccount.fields.lookUpField("CARD_HOLDER_NAME").let {
                add(
                    element = TransferDataBlock.Field(
                        id = "CARD_HOLDER_NAME",
                        label = (it?.name ?: "").uiString(),
                        value = (it?.stringValueFor() ?: "").uiString()
                    )
                )
            }

            // The card number row is always added and is empty when cardBrandAndNumber is null.
            add(
                element = TransferDataBlock.Field(
                    id = "PAYMENT_ACCOUNT_NUMBER",
                    label = R.string.rrm_card_number.uiString(),
                    value = (senderAccount.cardBrandAndNumber ?: "").uiString()
                )
            )

        }
    )
    /**
     * Builds a single row from the alias, a spaced dash and last4, so alias Checking with last4
     * 1234 shows "Checking - 1234".
     */
    private fun generateSourceAccountPaymentDetailsBlock(sourceAccount: SourceAccountBo) =
        TransferDataBlock(
            id = TransferDataBlock.Id.PaymentDetails,
            title = R.string.rrm_payment_details.uiString(),
            data = buildList {
                add(
                    element = TransferDataBlock.Field(
                        id = "sourceAccount",
                        label = R.string.rrm_transfer_from.uiString(),
                        value = "${sourceAccount.alias} - ${sourceAccount.last4}".uiString()
                    )
                )
            }
        )

}
