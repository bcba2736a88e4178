/*
 * Models a money transfer provider decoded from JSON with Moshi: the provider holds its quotes,
 * and each quote holds the labelled fields to show. Every class is Serializable, so any nested
 * type added here must be Serializable too.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The quotes and errors lists fall back to empty lists when the JSON leaves them out. The quotes
 * list is a var, so it can be replaced after decoding.
 */
@JsonClass(generateAdapter = true)
data class MoneyTransferProvider(
    @Json(name = "providerId")
    val providerId: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "logo")
    val logo: String,
    @Json(name = "quotes")
    var quotes: List<Quote> = emptyList(),
    @Json(name = "telemarketerSalesRule")
    val telemarketerSalesRule: CalvovioReusableModal?,
    @Json(name = "errors")
    val errors: List<Error> = emptyList(),
) : Serializable {
    @JsonClass(generateAdapter = true)
    data class Quote(
        @Json(name = "quoteId")
        val quoteId: Int,
        @Json(name = "promoCodeAvailable")
        var promoCodeAvailable: Boolean = false,
        @Json(name = "promoCode")
        var promoCode: PromoCode? = null,
        @Json(name = "fields")
        var fields: List<Field> = arrayListOf(),
        var relatedProviderId: Int = 0,
        var relatedProviderName: String = "",
        var logo: String = "",
        var telemarketerSalesRule: CalvovioReusableModal? = null,
        var isEmptyQuote: Boolean = false,
        var errorMessage: String = ""
    ) : Serializable {

        /**
         * Moshi rejects a field whose JSON lacks id or formattedValue, since both are non-null
         * with no default. The other four properties may be null.
         */
        @JsonClass(generateAdapter = true)
        data class Field(
            @Json(name = "id")
            val id: Int,
            @Json(name = "label")
            val label: String?,
            @Json(name = "formattedValue")
            val formattedValue: String,
            @Json(name = "disclaimerId")
            val disclaimerId: String?,
            @Json(name = "originalFormattedValue")
            val originalFormattedValue: String?,
            @Json(name = "superscript")
            val superscript: String?,
        ) : Serializable
    }
}
