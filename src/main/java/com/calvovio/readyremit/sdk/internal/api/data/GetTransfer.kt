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

/**
 * Moshi's generated adapter fills a parameter from its default only when the key is missing, so
 * canCancel is false when absent, while the required non-null fields such as quote or status make
 * decoding fail if they are missing.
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


    /**
     * Mock data for previews and tests, built from fixed sample values rather than any server
     * response.
     */
    companion object
    {
        fun mock(): GetTransfer
        {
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
            // The first field's type "Visa" is what getCardLogo matches as a brand, while the
            // second has type "TEXT", which makes getCardLogo return null for this mock.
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
            // Complete is used so previews show a finished transfer.
            val status = Status.Complete

            // Arguments are positional, so this call depends on the constructor order; canCancel
            // is left out and takes its default of false.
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
     * Only name, the address fields and the zip code have defaults; phoneNumber and website have
     * none, so their keys must be present in the JSON, even if null.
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

        fun nameVerified(ctx: Context): String {
            // The four legal-name ids always use the localized labels from resources, even when
            // the server sends its own name.
            return when (id) {
                "FIRST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_first_name)
                "MIDDLE_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_middle_name)
                "LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_last_name)
                "SECOND_LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_legal_second_last_name)
                else -> {
                    // An explicit name wins; without one the id is turned into a label, e.g.
                    // "account_type" becomes "Account type", while "PAYER_STATE_PROVINCE" becomes
                    // "PAYER STATE PROVINCE" because its first letter is already upper case.
                    name ?: id.replace("_", " ").run {
                        replaceFirstChar {
                            // Locale.ROOT keeps the capitalisation the same on every device,
                            // whatever language the user has set.
                            if (it.isLowerCase()) it.titlecase(
                                Locale.ROOT
                            ) else it.toString()
                        }
                    }
                }
            }
        }
    }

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
         * The name fields are copied from the top-level properties, not from the FIRST_NAME or
         * LAST_NAME entries that getFullLegalName prefers.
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

        fun getFullLegalName(): String {
            // A matching field's value must be a String or null; any other decoded type, such as a
            // number, makes this cast throw instead of falling back to the top-level name.
            val firstName = fields.find { it.id == "FIRST_NAME" }?.value as String? ?: firstName
            val middleName = fields.find { it.id == "MIDDLE_NAME" }?.value as String? ?: ""
            val lastName = fields.find { it.id == "LAST_NAME" }?.value as String? ?: lastName
            val secondLastName = fields.find { it.id == "SECOND_LAST_NAME" }?.value as String? ?: ""
            // Parts are joined with single spaces and blank parts are skipped, e.g. first "Ana",
            // middle "", last "Ruiz", second last "Gomez" gives "Ana Ruiz Gomez".
            var name = firstName
            if (middleName.isNotBlank()) name += " $middleName"
            if (lastName.isNotBlank()) name += " $lastName"
            if (secondLastName.isNotBlank()) name += " $secondLastName"
            return name
        }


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
            fun nameVerified(ctx: Context): String {
                // Same mapping as the other Field types, with PHONE_NUMBER also given a localized
                // label for recipients.
                return when (id) {
                    "FIRST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_first_name)
                    "MIDDLE_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_middle_name)
                    "LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_last_name)
                    "SECOND_LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_legal_second_last_name)
                    "PHONE_NUMBER" -> ctx.getString(R.string.rrm_phone_number)
                    else -> {
                        // Falls back to the id as a label only when the server sent no name.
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

            fun nameVerified(ctx: Context): String {
                // Sender fields use the same label rules as the top-level Field, without the phone
                // number case.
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
         * The amount is an Int and the number of decimals is carried separately in
         * currency.decimalPlaces, so formatting must apply that count rather than assume two.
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

        @JsonClass(generateAdapter = true)
        data class DeliverySLA(
            @Json(name = "id")
            val id: String,
            @Json(name = "name")
            val name: String,
        ) : Serializable

        companion object {
            /**
             * slaId lets previews and tests swap the delivery speed while the name stays "thirty
             * minutes".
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
         * Only the id, the account number and the mapped fields are carried over; currency,
         * country and transfer method are dropped.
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
            var logoAttr = 0
            // map is inline, so the return null in the else branch leaves getCardLogo at once; one
            // field with an unknown type gives no logo even if earlier fields were brands.
            fields.map { field ->
                when (field.type) {
                    CardBrandType.VISA.value -> logoAttr = R.attr.visaLogo
                    CardBrandType.MASTERCARD.value -> logoAttr = R.attr.mastercardLogo
                    CardBrandType.MAESTRO.value -> logoAttr = R.attr.maestroLogo
                    else -> return null
                }
            }
            // Still 0 only when fields is empty, because every other path either sets an attribute
            // or has already returned.
            if (logoAttr == 0) return null
            val typedValue = TypedValue()
            // The logo is taken from the current theme's attribute, so each theme in use must
            // define visaLogo, mastercardLogo and maestroLogo for the drawable to resolve.
            LocalContext.current.theme.resolveAttribute(logoAttr, typedValue, true)
            val drawable = ResourcesCompat.getDrawable(
                LocalContext.current.resources,
                typedValue.resourceId,
                null
            )
            return drawable
        }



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
     * The JSON strings must match these constant names exactly, including case; with Moshi's
     * standard enum handling an unlisted status fails decoding rather than becoming Unknown.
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
