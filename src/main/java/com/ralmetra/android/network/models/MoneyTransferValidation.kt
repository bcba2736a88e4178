/*
 * Models the two shapes a money-transfer quote validation response can take, parsed from JSON
 * through Moshi's generated adapters. InvalidQuote and ValidQuote both read their payload from a
 * "result" key. The invalid shape carries field errors grouped by category plus an error list. The
 * valid shape carries quote details: sender and receiver data, terms, disclaimers and fields to
 * display.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.ralmetra.android.models.CalvovioFieldCategory
import com.ralmetra.android.models.Country
import com.ralmetra.android.models.MoneyTransferFieldsForDisplay
import com.ralmetra.android.models.PhoneObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * FieldErrors and QuoteDetails are nested here but do not extend this class, so they are never
 * values of this type.
 */
sealed class MoneyTransferValidation {
    /**
     * Both properties default to null, so a body missing either key still parses, and callers must
     * null-check both.
     */
    @JsonClass(generateAdapter = true)
    data class InvalidQuote(
        @Json(name = "result") val fieldErrors: FieldErrors? = null,
        @Json(name = "errors") val errors: List<Error>? = null
    ) : MoneyTransferValidation()

    @JsonClass(generateAdapter = true)
    data class FieldErrors(
        @Json(name = "fieldCategories") val fieldCategories: List<CalvovioFieldCategory>
    )

    /**
     * quoteDetails is non-null with no default, so the generated adapter throws when "result" is
     * missing or null instead of building an empty quote.
     */
    @JsonClass(generateAdapter = true)
    data class ValidQuote(
        @Json(name = "result") val quoteDetails: QuoteDetails
    ) : MoneyTransferValidation()

    /**
     * The three information objects default to null, while the four lists are required: a missing
     * list key makes parsing throw, and an empty array gives an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class QuoteDetails(
        @Json(name = "termsAndConditions") val termsAndConditions: TermsAndConditions? = null,
        @Json(name = "senderInformation") val senderInformation: SenderInformation? = null,
        @Json(name = "receiverInformation") val receiverInformation: ReceiverInformation? = null,
        @Json(name = "senderDisclaimers") val senderDisclaimers: List<Disclaimer>,
        @Json(name = "receiverDisclaimers") val receiverDisclaimers: List<Disclaimer>,
        @Json(name = "senderFields") val senderFieldsToDisplay: List<MoneyTransferFieldsForDisplay>,
        @Json(name = "receiverFields") val receiverFieldsToDisplay: List<MoneyTransferFieldsForDisplay>
    ) {
        @JsonClass(generateAdapter = true)
        data class SenderInformation(
            @Json(name = "fullName") val fullName: String,
            @Json(name = "phoneNumber") val phoneNumber: PhoneObject,
            @Json(name = "email") val email: String
        ): Serializable

        @JsonClass(generateAdapter = true)
        data class ReceiverInformation(
            @Json(name = "fullName") val fullName: String,
            @Json(name = "country") val country: Country
        ): Serializable

        /**
         * content and acceptanceText may be null, but behavior must be present.
         */
        @JsonClass(generateAdapter = true)
        data class TermsAndConditions(
            @Json(name = "content") val content: String?,
            @Json(name = "acceptanceText") val acceptanceText: String?,
            @Json(name = "behavior") val behavior: String
        ): Serializable
    }
}
