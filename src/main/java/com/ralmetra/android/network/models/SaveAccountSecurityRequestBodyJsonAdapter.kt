/*
 * Converts SaveAccountSecurityRequestBody to and from JSON with Moshi, mapping Kotlin properties
 * to the PascalCase keys the server uses. Delegate adapters are built once in the constructor and
 * reused by every call, so one instance can serve many reads and writes. fromJson matches each key
 * by position in options, decodes its value with the matching delegate into a local, and checks
 * required fields only after the object ends. toJson writes all four keys in a fixed order.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.SecurityQuestionAnswer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SaveAccountSecurityRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SaveAccountSecurityRequestBody>() {
    /**
     * The order here sets the indexes selectName returns (0 Id, 1 ImageName, 2 ImagePath, 3
     * PasswordQuestionAnswers), so reordering it breaks the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "ImageName", "ImagePath", "PasswordQuestionAnswers")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "workflowId"
    )

    /**
     * Same String type as stringAdapter but nullable, so a JSON null for ImageName or ImagePath is
     * accepted instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageName"
    )

    private val listOfSecurityQuestionAnswerAdapter: JsonAdapter<List<SecurityQuestionAnswer>> = moshi.adapter<List<SecurityQuestionAnswer>>(
        Types.newParameterizedType(List::class.java, SecurityQuestionAnswer::class.java),
        emptySet(),
        "securityQuestionAnswers"
    )

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("SaveAccountSecurityRequestBody").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SaveAccountSecurityRequestBody {
        // Locals start null, so a null left after the loop means the key never appeared; a present
        // null for a required key already threw inside the loop.
        var workflowId: String? = null
        var imageName: String? = null
        var imagePath: String? = null
        var securityQuestionAnswers: List<SecurityQuestionAnswer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for Id throws unexpectedNull here, which is a different error
                // from the missingProperty thrown when the key is absent.
                0 -> workflowId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "workflowId",
                    "Id",
                    reader
                )

                // A repeated key simply overwrites the earlier value, so the last occurrence wins.
                1 -> imageName = nullableStringAdapter.fromJson(reader)
                2 -> imagePath = nullableStringAdapter.fromJson(reader)
                3 -> securityQuestionAnswers = listOfSecurityQuestionAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "securityQuestionAnswers",
                    "PasswordQuestionAnswers",
                    reader
                )
            }
        }
        reader.endObject()
        // For example, {"Id":"w1","PasswordQuestionAnswers":[]} yields null imageName and
        // imagePath, while the same object without Id throws missingProperty.
        return SaveAccountSecurityRequestBody(
            workflowId = workflowId ?: throw Util.missingProperty("workflowId", "Id", reader),
            imageName = imageName,
            imagePath = imagePath,
            securityQuestionAnswers = securityQuestionAnswers ?: throw Util.missingProperty(
                "securityQuestionAnswers",
                "PasswordQuestionAnswers",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: SaveAccountSecurityRequestBody?) {
        // Null values are refused here; wrapping the adapter with nullSafe() is what lets null be
        // written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        stringAdapter.toJson(writer, value.workflowId)
        // Both image keys are written even when their values are null.
        writer.name("ImageName")
        nullableStringAdapter.toJson(writer, value.imageName)
        writer.name("ImagePath")
        nullableStringAdapter.toJson(writer, value.imagePath)
        writer.name("PasswordQuestionAnswers")
        listOfSecurityQuestionAnswerAdapter.toJson(writer, value.securityQuestionAnswers)
        writer.endObject()
    }
}
