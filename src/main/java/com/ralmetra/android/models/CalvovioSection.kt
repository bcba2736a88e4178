/*
 * Groups fields under an optional name and lets callers overwrite their values in place by id.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A named group of Calvovio fields.
 */
@JsonClass(generateAdapter = true)
data class CalvovioSection(
    @Json(name = "name") val name: String?,
    @Json(name = "fields") val fields: List<CalvovioField>
) : Serializable {

    /**
     * Fields whose id is not in the map keep their value, and fields that share one id all receive
     * the same value.
     */
    fun updateValuesInSection(newValues: Map<String, Any>) {
        for (field in fields) {
            if (newValues.containsKey(field.serviceProviderFieldId)) {
                field.value = newValues[field.serviceProviderFieldId]
            }
        }
    }
}
