/*
 * An immutable data model that Moshi builds from JSON and that @Parcelize lets travel in a Parcel;
 * the nested Currency does the same for each list entry. Only id and name must be supplied. Every
 * other field defaults to null, or to an empty list for currencies.
 */
package com.ralmetra.android.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A country a bank account can be in, with the currencies its accounts may hold.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CountryCurrency(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "iso") val iso: String? = null,
    @Json(name = "isoCode") val isoCode: String? = null,
    @Json(name = "currencies") val currencies: List<Currency> = emptyList()
) : Parcelable {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Currency(
        @Json(name = "id") val id: Int,
        @Json(name = "name") val name: String,
        @Json(name = "code") val code: String? = null,
        @Json(name = "numericCode") val numericCode: String? = null,
        @Json(name = "symbol") val symbol: String? = null
    ) : Parcelable
}
