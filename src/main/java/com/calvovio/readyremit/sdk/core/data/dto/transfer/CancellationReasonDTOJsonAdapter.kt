/*
 * Reads and writes CancellationReasonDTO as a JSON object with the keys "id" and "name", both
 * through one nullable String adapter. When reading, each key is matched by its index in a
 * prebuilt options table, unknown keys are skipped, and a key that never appears leaves its field
 * null. When writing, id is written first and then name, and passing a null DTO throws.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CancellationReasonDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CancellationReasonDTO>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is id and 1 is name.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(CancellationReasonDTO)"

    override fun fromJson(reader: JsonReader): CancellationReasonDTO {
        reader.beginObject()

        var id: String? = null
        var name: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key is skipped together with its value, so an extra field in
                    // the payload does not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return CancellationReasonDTO(
                id = id,
                name = name
        )
    }

    /**
     * A null DTO throws here, so callers that may pass null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CancellationReasonDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }
}
