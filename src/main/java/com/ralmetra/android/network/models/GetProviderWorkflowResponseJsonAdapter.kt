/*
 * Reads and writes GetProviderWorkflowResponse as JSON with Moshi. fromJson collects the two known
 * keys into locals, skips any others, and then calls the constructor directly. Neither property
 * has a default, so no bitmask or default-argument constructor is needed. fieldCategories must be
 * present and non-null. fraudWarning may be absent or null, and both cases give null. toJson
 * writes both keys in a fixed order.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.CalvovioFieldCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetProviderWorkflowResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetProviderWorkflowResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "fieldCategories",
        "fraudWarning",
    )

    /**
     * Builds the List<CalvovioFieldCategory> type at runtime so Moshi resolves a collection
     * adapter that hands each element to the CalvovioFieldCategory adapter.
     */
    private val listOfCalvovioFieldCategoryAdapter: JsonAdapter<List<CalvovioFieldCategory>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CalvovioFieldCategory::class.java),
            emptySet(),
            "fieldCategories",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fraudWarning")

    override fun fromJson(reader: JsonReader): GetProviderWorkflowResponse {
        var fieldCategories: List<CalvovioFieldCategory>? = null
        var fraudWarning: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here is an error; a key that never appears is caught separately,
                    // after the loop.
                    fieldCategories = listOfCalvovioFieldCategoryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fieldCategories", "fieldCategories", reader)
                }

                1 -> {
                    fraudWarning = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // A missing fieldCategories key throws a missing-property JsonDataException; fraudWarning
        // has no such check, so when it is absent the result is simply null.
        return GetProviderWorkflowResponse(
            fieldCategories = fieldCategories
                ?: throw Util.missingProperty("fieldCategories", "fieldCategories", reader),
            fraudWarning = fraudWarning,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetProviderWorkflowResponse?) {
        // Null values are rejected; callers who need to write null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fieldCategories")
        listOfCalvovioFieldCategoryAdapter.toJson(writer, value_.fieldCategories)

        writer.name("fraudWarning")
        nullableStringAdapter.toJson(writer, value_.fraudWarning)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetProviderWorkflowResponse)"
}
