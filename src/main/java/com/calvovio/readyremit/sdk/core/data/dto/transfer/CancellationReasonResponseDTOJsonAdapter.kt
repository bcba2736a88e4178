/*
 * Reads and writes CancellationReasonResponseDTO as a JSON object with one key,
 * "cancelationReasons". That key's value is handed to a Moshi adapter for
 * List<CancellationReasonDTO>, which looks up the element adapter from the same Moshi instance.
 * When reading, unknown keys are skipped and a missing key leaves the list null. Passing a null
 * DTO to toJson throws.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class CancellationReasonResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CancellationReasonResponseDTO>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("cancelationReasons")

    /**
     * The parameterized List type is built at runtime because generic type arguments are erased,
     * and the adapter is resolved once, when this adapter is constructed.
     */
    private val nullableListOfCancellationReasonDTOAdapter: JsonAdapter<List<CancellationReasonDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CancellationReasonDTO::class.java), emptySet(), "reasons")

    override fun toString(): String = "GeneratedJsonAdapter(CancellationReasonResponseDTO)"

    override fun fromJson(reader: JsonReader): CancellationReasonResponseDTO {
        reader.beginObject()

        var reasons: List<CancellationReasonDTO>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reasons = nullableListOfCancellationReasonDTOAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return CancellationReasonResponseDTO(
            reasons = reasons
        )
    }

    override fun toJson(writer: JsonWriter, value_: CancellationReasonResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("cancelationReasons")
        nullableListOfCancellationReasonDTOAdapter.toJson(writer, value_.reasons)

        writer.endObject()
    }
}
