/*
 * Models the JSON body of a single transfer (quote, sender, recipient, recipient account,
 * customer, extra fields and status) as Moshi-decoded, Java-serializable data classes, and
 * converts that tree into the SDK's other models. One path feeds the API-layer types:
 * `toRecipient`, `toRecipientAccount`, `convertQuote` and the `toOutputField` extensions. The
 * other builds business objects: `GetTransfer.toBo` calls the nested `toBo` mappers, and every
 * field list ends up in `mapToOutputField`. UI helpers sit beside the data: `nameVerified` picks a
 * label for a field, `getFullLegalName` joins name parts, `getCardLogo` resolves a brand drawable
 * from the current theme, and `getDisplayValue` formats a send amount. The `mock` builders return
 * fixed sample instances.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.res.ResourcesCompat
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.utils.CardBrandType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Locale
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
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField as OutputFieldBo
import com.calvovio.readyremit.sdk.kyc.KycStatus
import com.google.gson.Gson
import java.math.BigDecimal

/**
 * Moshi codegen generates the adapter for this class, so a property with a default (such as
 * `canCancel`, which becomes false) is optional in the JSON, while a missing or null non-null
 * property without a default makes decoding fail. Being `Serializable` means every nested type
 * must also be `Serializable`, and the objects held in the `Any` and `List<Any>` properties must
 * be serializable at runtime.
 */
@JsonClass(generateAdapter = true)
data class GetTransfer(
    @Json(name = "transferId")
    var transferId: String,
    @Json(name = "confirmationNumber")
    val confirmationNumber: String?,
    @Json(name = "createdAt")
    val createdAt: String?,
    @Json(name = "quote")
    val quote: Quote,
    @Json(name = "senderDetails")
    val senderDetails: SenderDetails,
    @Json(name = "recipientDetails")
    val recipientDetails: RecipientDetails,
    @Json(name = "recipientAccountDetails")
    val recipientAccountDetails: RecipientAccountDetails?,
    @Json(name = "disclaimers")
    val disclaimers:  List<Any>,
    @Json(name = "customer")
    val customer: CustomerDetails?,
    @Json(name = "dateAvailable")
    var dateAvailable: String?,
    @Json(name = "fields")
    val fields:  List<Field>,
    @Json(name = "status")
    val status: Status,
    @Json(name = "canCancel")
    val canCancel: Boolean = false,
) : Serializable {


    companion object
    {
        // Builds a complete sample transfer from fixed values, with status `Complete` and a quote
        // from `Quote.mock()`.
        fun mock(): GetTransfer
        {
            // Uses the default SLA id; call `Quote.mock(slaId)` directly when a test needs a
            // different delivery SLA.
            val quote = Quote.mock()
            val senderFields = listOf<SenderDetails.Field>()
            val senderDetails = SenderDetails(
                senderId = "abc123",
                senderType = "PERSON",
                companyName = "Company Name",
                fields = senderFields
            )
            val recipientFields = listOf<RecipientDetails.Field>()
            val recipientDetails = RecipientDetails(
                recipientId = "123abc",
                senderId = "abc123",
                recipientType = "PERSON",
                firstName = "first name",
                lastName = "last name",
                fields = recipientFields
            )
            val recipientAccountFields = listOf<RecipientAccountDetails.Field>(
                RecipientAccountDetails.Field(
                    id = "Visa",
                    name = "Visa",
                    type = "Visa",
                    value = "Visa"
                ),
                RecipientAccountDetails.Field(
                    id = "IBAN",
                    name = "IBAN",
                    type = "TEXT",
                    value = "********************7541"
                )
            )
            val recipientAccountDetails = RecipientAccountDetails(
                dstCurrencyIso3Code = "",
                dstCountryIso3Code = "",
                transferMethod = "BANK_ACCOUNT",
                recipientAccountId = "rAccountId",
                accountNumber = null,
                fields = recipientAccountFields
            )
            val disclaimers = listOf<Any>("Some disclaimer")
            val customer = CustomerDetails(
                name = "Customer Name",
                addressLine1 = "",
                addressLine2 = null,
                addressCity = "",
                addressState = "",
                addressCountry = "",
                addressZipCode = null,
                phoneNumber = "1234567890",
                website = "www.example.com"
            )
            val dateAvailable = "05/12/2025"
            val fields = listOf<Field>(
                Field(
                    id = "PAYER_STATE_PROVINCE",
                    type ="DROPDOWN",
                    name = "State",
                    value = "BAJA CALIFORNIA SUR"
                )
            )
            val status = Status.Complete

            // Arguments are positional, so this call depends on the constructor's parameter order;
            // `canCancel` is omitted and takes its default of false.
            return GetTransfer(
                "transferId",
                "1234567",
                "2024-05-15T00:00:00Z",
                quote,
                senderDetails,
                recipientDetails,
                recipientAccountDetails,
                disclaimers,
                customer,
                dateAvailable,
                fields,
                status
            )
        }
    }

    /**
     * Every address part except `addressLine2` and `addressZipCode` defaults to an empty string,
     * so those keys may be missing from the JSON; `phoneNumber` and `website` have no default.
     */
    @JsonClass(generateAdapter = true)
    data class CustomerDetails(
        @Json(name = "name")
        val name: String = "",
        @Json(name = "addressLine1")
        val addressLine1: String = "",
        @Json(name = "addressLine2")
        val addressLine2: String? = null,
        @Json(name = "addressCity")
        val addressCity: String = "",
        @Json(name = "addressState")
        val addressState: String = "",
        @Json(name = "addressCountry")
        val addressCountry: String = "",
        @Json(name = "addressZipCode")
        val addressZipCode: String? = null,
        @Json(name = "phoneNumber")
        val phoneNumber: String?,
        @Json(name = "website")
        val website: String?,
    ) : Serializable
    /**
     * A generic extra field on the transfer. `value` is typed `Any` because its JSON type can
     * vary, and the mappers below read it only through `toString()`. When the key is absent,
     * `value` defaults to an empty string.
     */
    @JsonClass(generateAdapter = true)
    data class Field(
        @Json(name = "id")
        val id: String,
        @Json(name = "type")
        val type: String,
        @Json(name = "name")
        val name: String?,
        @Json(name = "value")
        val value: Any = "",
        ) : Serializable{

        /**
         * Chooses the label by `id`. The four legal-name ids always get localized strings from
         * resources, whatever `name` the server sent. For any other id the server's `name` is
         * used, and only when that is null is a label built from the id: `"account_type"` becomes
         * `"account type"` and then `"Account type"`, while `"PAYER_STATE_PROVINCE"` becomes
         * `"PAYER STATE PROVINCE"`, because its first character is already upper case.
         */
        fun nameVerified(ctx: Context): String {
            return when (id) {
                "FIRST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_first_name)
                "MIDDLE_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_middle_name)
                "LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_last_name)
                "SECOND_LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_legal_second_last_name)
                else -> {
                    // Only the first character is title-cased, using `Locale.ROOT` so the result
                    // does not depend on the device locale; the rest of the id keeps its case.
                    name ?: id.replace("_", " ").run {
                        replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.ROOT
                            ) else it.toString()
                        }
                    }
                }
            }
        }
    }

    /**
     * The recipient as returned with the transfer. `firstName` and `lastName` are top-level
     * values, but matching ids in `fields` take precedence over them in `getFullLegalName`.
     */
    @JsonClass(generateAdapter = true)
    data class RecipientDetails(
        @Json(name = "recipientId")
        val recipientId: String,
        @Json(name = "senderId")
        val senderId: String,
        @Json(name = "recipientType")
        val recipientType: String,
        @Json(name = "firstName")
        val firstName: String,
        @Json(name = "lastName")
        val lastName: String,
        @Json(name = "fields")
        val fields: List<Field>,
    ) : Serializable {
        /**
         * Builds the API-layer recipient. Each field goes through `toOutputField`, so a field type
         * other than TEXT, PHONE_NUMBER or DROPDOWN becomes an `Unhandled` entry that carries none
         * of the field's data.
         */
        fun toRecipient(): Recipient {
            return Recipient(
                recipientId,
                senderId,
                recipientType,
                firstName,
                lastName,
                fields.map { it.toOutputField() }
            )
        }

        /**
         * Takes each name part from the field with the matching id and falls back to the top-level
         * property (first and last) or to an empty string (middle and second last). The parts are
         * joined with single spaces, and the middle, last and second-last parts are added only
         * when not blank.
         */
        fun getFullLegalName(): String {
            // The cast requires a matching field's `value` to be a `String`; a non-string value
            // such as a number throws `ClassCastException`, and a null value is treated like a
            // missing field.
            val firstName = fields.find { it.id == "FIRST_NAME" }?.value as String? ?: firstName
            val middleName = fields.find { it.id == "MIDDLE_NAME" }?.value as String? ?: ""
            val lastName = fields.find { it.id == "LAST_NAME" }?.value as String? ?: lastName
            val secondLastName = fields.find { it.id == "SECOND_LAST_NAME" }?.value as String? ?: ""
            // Example: FIRST_NAME "Ana", MIDDLE_NAME "", no LAST_NAME field with `lastName`
            // "Ruiz", and SECOND_LAST_NAME "Gil" give "Ana Ruiz Gil".
            var name = firstName
            if (middleName.isNotBlank()) name += " $middleName"
            if (lastName.isNotBlank()) name += " $lastName"
            if (secondLastName.isNotBlank()) name += " $secondLastName"
            return name
        }


        /**
         * Same shape as the top-level `Field`, but with a different declaration order (`name`
         * before `type`), which matters to positional constructor calls.
         */
        @JsonClass(generateAdapter = true)
        data class Field(
            @Json(name = "id")
            val id: String,
            @Json(name = "name")
            val name: String?,
            @Json(name = "type")
            val type: String,
            @Json(name = "value")
            val value: Any = "",
        ) : Serializable
        {
            // Same lookup as the other `nameVerified` methods, plus a localized label for the
            // PHONE_NUMBER id. The match is on `id`, not on `type`.
            fun nameVerified(ctx: Context): String {
                return when (id) {
                    "FIRST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_first_name)
                    "MIDDLE_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_middle_name)
                    "LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_last_name)
                    "SECOND_LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_legal_second_last_name)
                    "PHONE_NUMBER" -> ctx.getString(R.string.rrm_phone_number)
                    else -> {
                        name
                            ?: id.replace("_", " ").run {
                                replaceFirstChar {
                                    if (it.isLowerCase()) it.titlecase(
                                        Locale.ROOT
                                    ) else it.toString()
                                }
                            }
                    }
                }
            }

        }
    }

    /**
     * `senderType` is kept as a raw string here and is only checked against `SenderType` when
     * `toBo` runs.
     */
    @JsonClass(generateAdapter = true)
    data class SenderDetails(
        @Json(name = "senderId")
        val senderId: String,
        @Json(name = "senderType")
        val senderType: String,
        @Json(name = "companyName")
        val companyName: String?,
        @Json(name = "fields")
        val fields: List<Field>,
    ) : Serializable
    {
        @JsonClass(generateAdapter = true)
        data class Field(
            @Json(name = "id")
            val id: String,
            @Json(name = "type")
            val type: String,
            @Json(name = "name")
            val name: String?,
            @Json(name = "value")
            val value: Any = "",
            ) : Serializable{

            /**
             * Identical logic to the top-level `Field.nameVerified`: localized labels for the four
             * legal-name ids, otherwise `name`, otherwise a label built from the id.
             */
            fun nameVerified(ctx: Context): String {
                return when (id) {
                    "FIRST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_first_name)
                    "MIDDLE_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_middle_name)
                    "LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_last_name)
                    "SECOND_LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_legal_second_last_name)
                    else -> {
                        name ?: id.replace("_", " ").run {
                            replaceFirstChar {
                                if (it.isLowerCase()) it.titlecase(
                                    Locale.ROOT
                                ) else it.toString()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The quote the transfer was made with. Each money value has its own nested `Currency` class;
     * the four are identical in shape but are distinct types, so the converters below copy them
     * field by field.
     */
    @JsonClass(generateAdapter = true)
    data class Quote(
        @Json(name = "quoteHistoryId")
        val quoteHistoryId: String,
        @Json(name = "destinationCountryISO3Code")
        val destinationCountryISO3Code: String,
        @Json(name = "destinationCurrencyISO3Code")
        val destinationCurrencyISO3Code: String,
        @Json(name = "sourceCurrencyIso3Code")
        val sourceCurrencyIso3Code: String,
        @Json(name = "destinationCountrySubdivisionCode")
        val destinationCountrySubdivisionCode: String?,
        @Json(name = "destinationCountry")
        val destinationCountry: DestinationCountry?,
        @Json(name = "transferMethod")
        val transferMethod: String,
        @Json(name = "sendAmount")
        val sendAmount: SendAmount,
        @Json(name = "receiveAmount")
        val receiveAmount: ReceiveAmount,
        @Json(name = "rate")
        val rate: Double,
        @Json(name = "adjustments")
        val adjustments: List<Adjustment>,
        @Json(name = "totalCost")
        val totalCost: TotalCost,
        @Json(name = "disclosures")
        val disclosures: List<Any>,
        @Json(name = "deliverySLA")
        val deliverySLA: DeliverySLA,
        @Json(name = "rsp")
        val rsp: String,
    ) : Serializable {

        @JsonClass(generateAdapter = true)
        data class DestinationCountry(
            @Json(name = "name")
            val name: String,
            @Json(name = "iso2Code")
            val iso2Code: String,
            @Json(name = "iso3Code")
            val iso3Code: String,
        ) : Serializable

        /**
         * `value` is an integer scaled by `currency.decimalPlaces`. For example, 500 with 1
         * decimal place means 50.0, which is how `getDisplayValue` reads it.
         */
        @JsonClass(generateAdapter = true)
        data class SendAmount(
            @Json(name = "value")
            val value: Int,
            @Json(name = "currency")
            val currency: Currency,
        ) : Serializable {
            @JsonClass(generateAdapter = true)
            data class Currency(
                @Json(name = "name")
                val name: String,
                @Json(name = "iso3Code")
                val iso3Code: String,
                @Json(name = "symbol")
                val symbol: String,
                @Json(name = "decimalPlaces")
                val decimalPlaces: Int,
            ) : Serializable
        }

        @JsonClass(generateAdapter = true)
        data class ReceiveAmount(
            @Json(name = "value")
            val value: Int,
            @Json(name = "currency")
            val currency: Currency,
        ) : Serializable {
            @JsonClass(generateAdapter = true)
            data class Currency(
                @Json(name = "name")
                val name: String,
                @Json(name = "iso3Code")
                val iso3Code: String,
                @Json(name = "symbol")
                val symbol: String,
                @Json(name = "decimalPlaces")
                val decimalPlaces: Int,
            ) : Serializable
        }

        /**
         * One labelled fee or discount. `convertQuote` and `toBo` give it different ids: empty in
         * one, the label in the other.
         */
        @JsonClass(generateAdapter = true)
        data class Adjustment(
            @Json(name = "label")
            val label: String,
            @Json(name = "amount")
            val amount: Amount,
        ) : Serializable
        {
            @JsonClass(generateAdapter = true)
            data class Amount(
                @Json(name = "value")
                val value: Int,
                @Json(name = "currency")
                val currency: Currency,
            ) : Serializable {
                @JsonClass(generateAdapter = true)
                data class Currency(
                    @Json(name = "name")
                    val name: String,
                    @Json(name = "iso3Code")
                    val iso3Code: String,
                    @Json(name = "symbol")
                    val symbol: String,
                    @Json(name = "decimalPlaces")
                    val decimalPlaces: Int,
                ) : Serializable
            }
        }

        @JsonClass(generateAdapter = true)
        data class TotalCost(
            @Json(name = "value")
            val value: Int,
            @Json(name = "currency")
            val currency: Currency,
        ) : Serializable {
            @JsonClass(generateAdapter = true)
            data class Currency(
                @Json(name = "name")
                val name: String,
                @Json(name = "iso3Code")
                val iso3Code: String,
                @Json(name = "symbol")
                val symbol: String,
                @Json(name = "decimalPlaces")
                val decimalPlaces: Int,
            ) : Serializable
        }

        /**
         * The delivery time promise as an id/name pair; `mock` lets tests choose the id.
         */
        @JsonClass(generateAdapter = true)
        data class DeliverySLA(
            @Json(name = "id")
            val id: String,
            @Json(name = "name")
            val name: String,
        ) : Serializable

        companion object {
            /**
             * Returns a fixed quote in which only the delivery SLA id can vary. With these values
             * `sendAmount.getDisplayValue()` yields "50.0 USD" (500 with 1 decimal place).
             */
            fun mock(
                slaId: String = "THIRTY_MINUTES",
            ): Quote {
                return Quote(
                    quoteHistoryId = "quoteHistoryId",
                    destinationCountryISO3Code = "USA",
                    destinationCurrencyISO3Code = "USD",
                    sourceCurrencyIso3Code = "USD",
                    destinationCountrySubdivisionCode = "US-GA",
                    destinationCountry = Quote.DestinationCountry(
                        name = "USA",
                        iso2Code = "US",
                        iso3Code = "USA",
                    ),
                    transferMethod = TransferMethod.BANK_ACCOUNT.name,
                    sendAmount = Quote.SendAmount(
                        value = 500,
                        currency = Quote.SendAmount.Currency(
                            name = "Dollar",
                            iso3Code = "USD",
                            symbol = "$",
                            decimalPlaces = 1,
                        ),
                    ),
                    receiveAmount = Quote.ReceiveAmount(
                        value = 5000,
                        currency = Quote.ReceiveAmount.Currency(
                            name = "Dollar",
                            iso3Code = "USD",
                            symbol = "$",
                            decimalPlaces = 2,
                        ),
                    ),
                    rate = 10.5,
                    adjustments = listOf(
                        Quote.Adjustment(
                            label = "adjustment",
                            amount = Quote.Adjustment.Amount(
                                value = 125,
                                currency = Quote.Adjustment.Amount.Currency(
                                    name = "USD",
                                    iso3Code = "USD",
                                    symbol = "$",
                                    decimalPlaces = 2,
                                ),
                            ),
                        ),
                    ),
                    totalCost = Quote.TotalCost(
                        value = 25,
                        currency = Quote.TotalCost.Currency(
                            name = "Dollar",
                            iso3Code = "USD",
                            symbol = "$",
                            decimalPlaces = 1,
                        ),
                    ),
                    disclosures = emptyList(),
                    deliverySLA = Quote.DeliverySLA(
                        id = slaId,
                        name = "thirty minutes",
                    ),
                    rsp = "Mastercard",
                )
            }

        }
    }

    /**
     * The account the money is delivered to. Its ISO codes and `transferMethod` are raw strings
     * until `toBo` looks them up with `find`.
     */
    @JsonClass(generateAdapter = true)
    data class RecipientAccountDetails(
        @Json(name = "dstCurrencyIso3Code")
        val dstCurrencyIso3Code: String,
        @Json(name = "dstCountryIso3Code")
        val dstCountryIso3Code: String,
        @Json(name = "transferMethod")
        val transferMethod: String,
        @Json(name = "recipientAccountId")
        val recipientAccountId: String,
        @Json(name = "accountNumber")
        val accountNumber: String?,
        @Json(name = "fields")
        val fields: List<Field>
    ) : Serializable {
        /**
         * Builds the API-layer account. Fields of a type other than TEXT, PHONE_NUMBER or DROPDOWN
         * become `Unhandled` entries without data.
         */
        fun toRecipientAccount(): RecipientAccount {
            return RecipientAccount(
                recipientAccountId = recipientAccountId,
                accountNumber = accountNumber,
                fields = fields.map { it.toOutputField() }
            )
        }

        // Every field must be a card brand; the last one decides the logo.
        @Composable
        fun getCardLogo(): Drawable? {
            // Zero means that no theme attribute has been chosen yet; it stays zero when `fields`
            // is empty.
            var logoAttr = 0
            // `map` is inline, so the `return null` in the else branch returns from `getCardLogo`
            // itself as soon as one field has a non-brand type. The list that `map` builds is
            // discarded; the loop runs only for the assignments.
            fields.map { field ->
                when (field.type) {
                    CardBrandType.VISA.value -> logoAttr = R.attr.visaLogo
                    CardBrandType.MASTERCARD.value -> logoAttr = R.attr.mastercardLogo
                    CardBrandType.MAESTRO.value -> logoAttr = R.attr.maestroLogo
                    else -> return null
                }
            }
            // Reached only when there are no fields, since any non-brand field has already
            // returned.
            if (logoAttr == 0) return null
            val typedValue = TypedValue()
            // Resolves the brand attribute against the composable's current theme. Passing `true`
            // follows references, so `resourceId` ends up pointing at the drawable the theme
            // assigns.
            LocalContext.current.theme.resolveAttribute(logoAttr, typedValue, true)
            // The null theme argument loads the drawable without theme-specific styling. It
            // returns null when the attribute could not be resolved to a drawable.
            val drawable = ResourcesCompat.getDrawable(
                LocalContext.current.resources,
                typedValue.resourceId,
                null
            )
            return drawable
        }



        /**
         * Same shape as `RecipientDetails.Field`; both it and this type map through
         * `toOutputField` and `toBo`, but this one has no `nameVerified`.
         */
        @JsonClass(generateAdapter = true)
        data class Field(
            @Json(name = "id")
            val id: String,
            @Json(name = "name")
            val name: String?,
            @Json(name = "type")
            val type: String,
            @Json(name = "value")
            val value: Any = ""
            ) : Serializable
    }



    /**
     * The constants' names are what `GetTransfer.toBo` passes to
     * `TransferBo.Status.valueOfOrUnknown`, so renaming a constant changes that mapping too.
     */
    enum class Status
    {
        Complete,
        Initiated,
        Pending,
        Failed,
        Canceled,
        Refunded,
        Unknown
    }
}

// API field conversions
internal fun GetTransfer.RecipientDetails.Field.toOutputField(): OutputField {
    // Maps by `type`, not `id`. For example, a TEXT field with a null name becomes `Text(id, "",
    // "TEXT", value.toString())`.
    return when (type) {
        "TEXT" -> {
            OutputField.Text(id, name ?: "", type, value.toString())
        }
        "PHONE_NUMBER" -> {
            val phoneValue = try {
                // The `Any` value is first rendered with `toString()`, and that text is parsed as
                // JSON into `PhoneValue`; any exception from the parse yields an empty
                // `PhoneValue`.
                Gson().fromJson(value.toString(), OutputField.Phone.PhoneValue::class.java)
            } catch (e: Exception) {
                OutputField.Phone.PhoneValue()
            }
            // Gson returns null for an empty or "null" string without throwing, so that case also
            // falls back to an empty PhoneValue.
            OutputField.Phone(id, name ?: "", type, phoneValue ?: OutputField.Phone.PhoneValue())
        }
        "DROPDOWN" -> {
            // The same string fills both of the last two arguments.
            OutputField.Dropdown(id, name ?: "", type, value.toString(), value.toString())
        }
        else -> {
            // `Unhandled()` takes no arguments, so id, name and value are dropped for unrecognised
            // types.
            OutputField.Unhandled()
        }
    }
}

/**
 * Only DROPDOWN and TEXT are recognised here; a PHONE_NUMBER field on the transfer itself becomes
 * `Unhandled`, unlike the recipient and account field mappers.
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
 * Same branches as the recipient-field mapper: TEXT, PHONE_NUMBER and DROPDOWN, with everything
 * else becoming `Unhandled`.
 */
internal fun GetTransfer.RecipientAccountDetails.Field.toOutputField(): OutputField {
    return when (type) {
        "TEXT" -> {
            OutputField.Text(id, name ?: "", type, value.toString())
        }
        "PHONE_NUMBER" -> {
            // Any exception while parsing the `toString()` text as JSON gives an empty
            // `PhoneValue`, and the `?:` below also covers a null result.
            val phoneValue = try {
                Gson().fromJson(value.toString(), OutputField.Phone.PhoneValue::class.java)
            } catch (e: Exception) {
                OutputField.Phone.PhoneValue()
            }
            OutputField.Phone(id, name ?: "", type, phoneValue ?: OutputField.Phone.PhoneValue())
        }
        "DROPDOWN" -> {
            OutputField.Dropdown(id, name ?: "", type, value.toString(), value.toString())
        }
        else -> {
            OutputField.Unhandled()
        }
    }
}

/**
 * Moves the decimal point left by `decimalPlaces` and prints exactly that many digits. For
 * example, value 500 with 1 decimal place gives "50.0", or "50.0 USD" when `showCurrency` is true.
 */
internal fun GetTransfer.Quote.SendAmount.getDisplayValue(showCurrency: Boolean = true): String {
    // Positional destructuring follows the `Currency` constructor order (name, iso3Code, symbol,
    // decimalPlaces), so reordering those properties would silently change what is read here.
    val (_, currencyIsoCode, _, decimalPlaces) = this.currency
    val x = BigDecimal.valueOf(value.toLong())
    // `String.format` without a locale uses the default locale, so the decimal separator can be a
    // comma on some devices.
    val us = String.format("%.${decimalPlaces}f", x.movePointLeft(decimalPlaces))
    return if (showCurrency) "$us $currencyIsoCode" else us
}

/**
 * Copies the API quote into the API-layer `Quote`, rebuilding each money value as `Money` plus
 * `Currency`. A null destination country stays null here, whereas `Quote.toBo` turns it into a
 * `CountryBo` with empty strings.
 */
internal fun convertQuote(getTransferQuote: GetTransfer.Quote): Quote {
    return Quote(
        destinationCountryISO3Code = getTransferQuote.destinationCountryISO3Code,
        destinationCurrencyISO3Code = getTransferQuote.destinationCurrencyISO3Code,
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
            // Adjustments get an empty id on this path; `Quote.toBo` uses the label as the id
            // instead.
            Adjustment(
                id = "",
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
    // The top-level business-object mapper. It delegates each section to its own `toBo`, keeps
    // nullable sections null, renames `canCancel` to `isCancellable`, and converts status by
    // constant name. Any exception from a nested mapper, such as an unmatched sender type,
    // propagates out of this call.
    return TransferDetailsBo(
        transferId = this.transferId,
        confirmationNumber = this.confirmationNumber,
        createdAt = this.createdAt,
        quote = this.quote.toBo(),
        senderDetails = this.senderDetails.toBo(),
        recipientDetails = this.recipientDetails.toBo(),
        recipientAccountDetails = this.recipientAccountDetails?.toBo(),
        disclaimers = this.disclaimers,
        customer = this.customer?.toBo(),
        dateAvailable = this.dateAvailable,
        fields = this.fields.map { it.toBo() },
        isCancellable = this.canCancel,
        status = TransferBo.Status.valueOfOrUnknown(this.status.name),
    )
}

/**
 * Looks up typed codes with the `find` functions on `CountryIso3Code`, `CurrencyIso3Code` and
 * `TransferMethod`. A null destination country becomes a `CountryBo` with three empty strings. The
 * rate is built from the double's string form, so 0.1 becomes exactly 0.1 rather than the long
 * binary expansion that `BigDecimal(0.1)` would give. Disclosures are converted to strings with
 * `toString()`.
 */
internal fun GetTransfer.Quote.toBo(): QuoteBo {
    return QuoteBo(
        quoteHistoryId = this.quoteHistoryId,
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
            // The label also serves as the id, so two adjustments with the same label get the same
            // id.
            AdjustmentBo(
                id = it.label,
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
        deliverySLA = DeliverySlaBo(id = this.deliverySLA.id, name = this.deliverySLA.name),
        rsp = this.rsp,
    )
}

/**
 * `SenderType.valueOf` needs `senderType` to match a constant name exactly, case included;
 * otherwise it throws `IllegalArgumentException`. Names, customer id and name are set to null and
 * KYC status to `UNKNOWN`, since this response does not carry them.
 */
internal fun GetTransfer.SenderDetails.toBo(): SenderDetailsBo {
    return SenderDetailsBo(
        senderId = this.senderId, senderType = SenderType.valueOf(this.senderType),
        firstName = null, lastName = null,
        kycStatus = KycStatus.UNKNOWN,
        fields = this.fields.map { it.toBo() },
        customerId = null,
        customerName = null
    )
}

/**
 * A recipientType outside RecipientType maps to PERSON. Accounts are always empty here; the
 * account is mapped separately from recipientAccountDetails.
 */
internal fun GetTransfer.RecipientDetails.toBo(): RecipientBo {
    // Recipient fields go through the shared `mapToOutputField`, so unrecognised types keep their
    // data as `Unknown` entries.
    return RecipientBo(
        recipientId = this.recipientId,
        senderId = this.senderId,
        recipientType = RecipientType.entries.find { it.name == this.recipientType } ?: RecipientType.PERSON,
        firstName = this.firstName,
        lastName = this.lastName,
        fields = fields.map { it.toBo() },
        recipientAccounts = listOf()
    )
}

/**
 * `name` is always set to an empty string, since the account details here carry no name of their
 * own.
 */
internal fun GetTransfer.RecipientAccountDetails.toBo(): RecipientAccountBo {
    return RecipientAccountBo(
        dstCurrencyIso3Code = CurrencyIso3Code.find(this.dstCurrencyIso3Code),
        dstCountryIso3Code = CountryIso3Code.find(this.dstCountryIso3Code),
        transferMethod = TransferMethod.find(this.transferMethod),
        recipientAccountId = this.recipientAccountId,
        accountNumber = this.accountNumber,
        name = "",
        fields = this.fields.map { it.toBo() }
    )
}

/**
 * A direct one-to-one copy; nullable address parts stay null.
 */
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
    // All four `Field.toBo` mappers replace a null name with an empty string and hand off to
    // `mapToOutputField`, so a change to type handling there applies to sender, recipient, account
    // and transfer fields alike.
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
 * Maps by the `type` string. Unlike the `toOutputField` mappers, an unrecognised type keeps its
 * id, name and value text in an `Unknown` entry instead of dropping them.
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
            // The value's `toString()` text is parsed as JSON into `PhoneData`; any exception
            // yields an empty `PhoneData`.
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
            // For example, a DATE field with value "2020" becomes `Unknown(id, name, "2020")`.
            OutputFieldBo.Unknown(id, name, value.toString())
        }
    }
}
