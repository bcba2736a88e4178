package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.domain.model.AdjustmentBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CustomerDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.DeliverySlaBo
import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientType
import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderType
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField as OutputFieldBo
import com.calvovio.readyremit.sdk.kyc.KycStatus
import com.google.gson.Gson
import java.math.BigDecimal

// API field conversions
internal fun GetTransfer.RecipientDetails.Field.toOutputField(): OutputField {
    // Field types are matched as exact, case-sensitive strings; any other spelling falls through
    // to Unhandled.
    return when (type) {
        "TEXT" -> {
            OutputField.Text(id, name ?: "", type, value.toString())
        }
        "PHONE_NUMBER" -> {
            // If the value is not a JSON phone object, parsing fails and an empty PhoneValue is
            // used, so a malformed phone field still renders instead of aborting the whole
            // transfer.
            val phoneValue = try {
                Gson().fromJson(value.toString(), OutputField.Phone.PhoneValue::class.java)
            } catch (e: Exception) {
                OutputField.Phone.PhoneValue()
            }
            // Gson returns null for an empty or "null" string without throwing, so this !! can
            // still fail even though the catch above handles parse errors.
            OutputField.Phone(id, name ?: "", type, phoneValue!!)
        }
        "DROPDOWN" -> {
            // Both the dropdown's value and its display text are the raw value, so the display
            // shows the stored value, not a looked-up label.
            OutputField.Dropdown(id, name ?: "", type, value.toString(), value.toString())
        }
        else -> {
            // Unknown field types become Unhandled and carry none of the field's id, name or
            // value.
            OutputField.Unhandled()
        }
    }
}

/**
 * This variant has no PHONE_NUMBER branch, so a phone field here becomes Unhandled.
 */
internal fun GetTransfer.Field.toOutputField(): OutputField {
    return when (type) {
        "DROPDOWN" -> {
            OutputField.Dropdown(id, name ?: "", type, value.toString(), value.toString())
        }
        "TEXT" -> {
            OutputField.Text(id, name ?: "", type, value.toString())
        }
        else -> {
            OutputField.Unhandled()
        }
    }
}

/**
 * Same mapping as the recipient details field, including the phone parse fallback.
 */
internal fun GetTransfer.RecipientAccountDetails.Field.toOutputField(): OutputField {
    return when (type) {
        "TEXT" -> {
            OutputField.Text(id, name ?: "", type, value.toString())
        }
        "PHONE_NUMBER" -> {
            val phoneValue = try {
                Gson().fromJson(value.toString(), OutputField.Phone.PhoneValue::class.java)
            } catch (e: Exception) {
                OutputField.Phone.PhoneValue()
            }
            OutputField.Phone(id, name ?: "", type, phoneValue!!)
        }
        "DROPDOWN" -> {
            OutputField.Dropdown(id, name ?: "", type, value.toString(), value.toString())
        }
        else -> {
            OutputField.Unhandled()
        }
    }
}

internal fun GetTransfer.Quote.SendAmount.getDisplayValue(showCurrency: Boolean = true): String {
    // Only the second and fourth components of currency are used here, by position, so reordering
    // the currency constructor parameters changes what this prints.
    val (_, currencyIsoCode, _, decimalPlaces) = this.currency
    // value goes through toLong() first, so any fractional part of value is dropped before the
    // point is moved.
    val x = BigDecimal.valueOf(value.toLong())
    // decimalPlaces sets both the point shift and the printed scale, so the value is read in minor
    // units: 12345 with 2 decimal places gives "123.45", or "123.45 USD" with showCurrency.
    val us = String.format("%.${decimalPlaces}f", x.movePointLeft(decimalPlaces))
    return if (showCurrency) "$us $currencyIsoCode" else us
}

internal fun convertQuote(getTransferQuote: GetTransfer.Quote): Quote {
    return Quote(
        destinationCountryISO3Code = getTransferQuote.destinationCountryISO3Code,
        destinationCurrencyIso3Code = getTransferQuote.destinationCurrencyISO3Code,
        sourceCurrencyIso3Code = getTransferQuote.sourceCurrencyIso3Code,
        transferMethod = getTransferQuote.transferMethod,
        sendAmount = Money(
            getTransferQuote.sendAmount.value,
            Currency(
                getTransferQuote.sendAmount.currency.name,
                getTransferQuote.sendAmount.currency.iso3Code,
                getTransferQuote.sendAmount.currency.symbol,
                getTransferQuote.sendAmount.currency.decimalPlaces
            )
        ),
        receiveAmount = Money(
            getTransferQuote.receiveAmount.value,
            Currency(
                getTransferQuote.receiveAmount.currency.name,
                getTransferQuote.receiveAmount.currency.iso3Code,
                getTransferQuote.receiveAmount.currency.symbol,
                getTransferQuote.receiveAmount.currency.decimalPlaces
            )
        ),
        rate = getTransferQuote.rate,
        adjustments = getTransferQuote.adjustments.map {
            // The code is left empty here, while the Bo mapping below fills it from the label.
            Adjustment(
                code = "",
                label = it.label,
                amount = Money(
                    it.amount.value,
                    Currency(
                        it.amount.currency.name,
                        it.amount.currency.iso3Code,
                        it.amount.currency.symbol,
                        it.amount.currency.decimalPlaces
                    )
                )
            )
        },
        totalCost = Money(
            getTransferQuote.totalCost.value,
            Currency(
                getTransferQuote.totalCost.currency.name,
                getTransferQuote.totalCost.currency.iso3Code,
                getTransferQuote.totalCost.currency.symbol,
                getTransferQuote.totalCost.currency.decimalPlaces
            )
        ),
        disclosures = getTransferQuote.disclosures as List<String>,
        deliverySLA = DeliverySLA(getTransferQuote.deliverySLA.id, getTransferQuote.deliverySLA.name),
        destinationCountry = getTransferQuote.destinationCountry?.let { Country(it.name, it.name) },
    )
}

// Transfer Bo conversions
internal fun GetTransfer.toBo(): TransferDetailsBo {
    // The status is mapped by name with an unknown fallback, so a new server status does not throw
    // here.
    return TransferDetailsBo(
        transferId = this.transferId,
        transactionId = this.confirmationNumber,
        createdAt = this.createdAt,
        quote = this.quote.toBo(),
        senderDetails = this.senderDetails.toBo(),
        recipientDetails = this.recipientDetails.toBo(),
        recipientAccountDetails = this.recipientAccountDetails?.toBo(),
        disclaimers = this.disclaimers,
        customerDetails = this.customer?.toBo(),
        dateAvailable = this.dateAvailable,
        fields = this.fields.map { it.toBo() },
        canCancel = this.canCancel,
        transferStatus = TransferBo.Status.valueOfOrUnknown(this.status.name),
    )
}

/**
 * Unrecognised ISO codes and transfer methods are resolved by the find lookups, and a missing
 * destination country becomes a CountryBo with all-empty strings.
 */
internal fun GetTransfer.Quote.toBo(): QuoteBo {
    return QuoteBo(
        quoteHistoryID = this.quoteHistoryId,
        destinationCountryISO3Code = CountryIso3Code.find(this.destinationCountryISO3Code),
        destinationCurrencyISO3Code = CurrencyIso3Code.find(this.destinationCurrencyISO3Code),
        destinationCountrySubdivisionCode = this.destinationCountrySubdivisionCode,
        destinationCountry = CountryBo(
            name = this.destinationCountry?.name.orEmpty(),
            iso3Code = this.destinationCountry?.iso3Code.orEmpty(),
            iso2Code = this.destinationCountry?.iso2Code.orEmpty()
        ),
        sourceCurrencyIso3Code = CurrencyIso3Code.find(this.sourceCurrencyIso3Code),
        transferMethod = TransferMethod.find(this.transferMethod),
        sendAmount = MoneyBo(
            value = this.sendAmount.value,
            currency = CurrencyBo(
                name = this.sendAmount.currency.name,
                iso3Code = this.sendAmount.currency.iso3Code,
                symbol = this.sendAmount.currency.symbol,
                decimalPlaces = this.sendAmount.currency.decimalPlaces
            )
        ),
        receiveAmount = MoneyBo(
            value = this.receiveAmount.value,
            currency = CurrencyBo(
                name = this.receiveAmount.currency.name,
                iso3Code = this.receiveAmount.currency.iso3Code,
                symbol = this.receiveAmount.currency.symbol,
                decimalPlaces = this.receiveAmount.currency.decimalPlaces
            )
        ),
        rate = BigDecimal(this.rate.toString()),
        adjustments = this.adjustments.map {
            // The label doubles as the code, so two adjustments with the same label share a code.
            AdjustmentBo(
                code = it.label,
                label = it.label,
                amount = MoneyBo(
                    value = it.amount.value,
                    currency = CurrencyBo(
                        name = it.amount.currency.name,
                        iso3Code = it.amount.currency.iso3Code,
                        symbol = it.amount.currency.symbol,
                        decimalPlaces = it.amount.currency.decimalPlaces
                    )
                )
            )
        },
        totalCost = MoneyBo(
            value = this.totalCost.value,
            currency = CurrencyBo(
                name = this.totalCost.currency.name,
                iso3Code = this.totalCost.currency.iso3Code,
                symbol = this.totalCost.currency.symbol,
                decimalPlaces = this.totalCost.currency.decimalPlaces
            )
        ),
        disclosures = this.disclosures.map { it.toString() },
        deliverySla = DeliverySlaBo(id = this.deliverySLA.id, name = this.deliverySLA.name),
        rsp = this.rsp,
    )
}

/**
 * senderType goes through valueOf, which throws IllegalArgumentException for any name not in
 * SenderType. Contact and verification fields are not in this payload and are set to empty strings
 * with KYC UNKNOWN.
 */
internal fun GetTransfer.SenderDetails.toBo(): SenderDetailsBo {
    return SenderDetailsBo(
        id = this.senderId, type = SenderType.valueOf(this.senderType),
        email = "", phoneNumber = "",
        kycVerified = KycStatus.UNKNOWN,
        fields = this.fields.map { it.toBo() },
        dateVerified = "",
        addressCountryCode = ""
    )
}

/**
 * valueOf throws for a recipientType outside RecipientType. Accounts are always empty here; the
 * account is mapped separately from recipientAccountDetails.
 */
internal fun GetTransfer.RecipientDetails.toBo(): RecipientBo {
    return RecipientBo(
        id = this.recipientId,
        senderId = this.senderId,
        type = RecipientType.valueOf(this.recipientType),
        firstName = this.firstName,
        lastName = this.lastName,
        fields = fields.map { it.toBo() },
        accounts = listOf()
    )
}

/**
 * The label is always empty, since the payload carries none for the account.
 */
internal fun GetTransfer.RecipientAccountDetails.toBo(): RecipientAccountBo {
    return RecipientAccountBo(
        dstCurrencyIso3Code = CurrencyIso3Code.find(this.dstCurrencyIso3Code),
        dstCountryIso3Code = CountryIso3Code.find(this.dstCountryIso3Code),
        transferMethod = TransferMethod.find(this.transferMethod),
        id = this.recipientAccountId,
        accountNumber = this.accountNumber,
        label = "",
        fields = this.fields.map { it.toBo() }
    )
}

internal fun GetTransfer.CustomerDetails.toBo(): CustomerDetailsBo {
    return CustomerDetailsBo(
        name = this.name,
        addressLine1 = this.addressLine1,
        addressLine2 = this.addressLine2,
        addressCity = this.addressCity,
        addressState = this.addressState,
        addressCountry = this.addressCountry,
        addressZipCode = this.addressZipCode,
        phoneNumber = this.phoneNumber,
        website = this.website
    )
}

// Field Bo conversions
internal fun GetTransfer.SenderDetails.Field.toBo(): OutputFieldBo {
    return mapToOutputField(
        id = this.id,
        name = this.name ?: "",
        type = this.type,
        value = this.value
    )
}

internal fun GetTransfer.RecipientDetails.Field.toBo(): OutputFieldBo {
    return mapToOutputField(
        id = this.id,
        name = this.name ?: "",
        type = this.type,
        value = this.value
    )
}

internal fun GetTransfer.RecipientAccountDetails.Field.toBo(): OutputFieldBo {
    return mapToOutputField(
        id = this.id,
        name = this.name ?: "",
        type = this.type,
        value = this.value
    )
}

internal fun GetTransfer.Field.toBo(): OutputFieldBo {
    return mapToOutputField(
        id = this.id,
        name = this.name ?: "",
        type = this.type,
        value = this.value
    )
}

/**
 * Shared by all four field kinds, so a type handled here is handled the same way for sender,
 * recipient, account and transfer fields.
 */
private fun mapToOutputField(id: String, name: String, type: String, value: Any): OutputFieldBo {
    return when (type) {
        "TEXT" -> {
            OutputFieldBo.Text(
                id = id,
                name = name,
                value = value.toString()
            )
        }
        "PHONE_NUMBER" -> {
            // A value that fails to parse becomes an empty PhoneData rather than an error. Unlike
            // the older mapping above, no !! is applied to the parse result.
            val phoneData =  try {
                Gson().fromJson(value.toString(), OutputFieldBo.Phone.PhoneData::class.java)
            } catch (e: Exception) {
                OutputFieldBo.Phone.PhoneData()
            }
            OutputFieldBo.Phone(
                id = id,
                name = name,
                value = phoneData
            )
        }
        "DROPDOWN" -> {
            OutputFieldBo.Dropdown(
                id = id,
                name = name,
                value = value.toString()
            )
        }
        else -> {
            // Unlike the older mapping, unknown types keep their id, name and value as text.
            OutputFieldBo.Unknown(id, name, value.toString())
        }
    }
}
