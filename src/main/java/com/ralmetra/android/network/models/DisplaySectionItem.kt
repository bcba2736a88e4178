/*
 * Holds one labelled item of a display section, with its fields and disclaimers, as Moshi reads it
 * from JSON.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Marks the class for Moshi's code generator, which builds DisplaySectionItemJsonAdapter.
 */
@JsonClass(generateAdapter = true)
@Suppress("DataClassContainsFunctions")
data class DisplaySectionItem(

    @Json(name = "id")
    val id: String?,

    @Json(name = "label")
    val label: String?,

    @Json(name = "fields")
    var fields: List<DisplaySectionField>? = null,

    @Json(name = "disclaimers")
    val disclaimers: List<Disclaimer>? = null
)
