/*
 * Reads and writes the modal's JSON object through child adapters that are taken once from the
 * Moshi instance at construction. fromJson accepts names in any order, keeps each value in a
 * nullable local, and builds the modal only after endObject, so presence is checked once the whole
 * object has been read. toJson always writes title, message and actions in that fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for CalvovioReusableModal; "title", "message" and "actions" are all required and
 * none may be JSON null.
 */
class CalvovioReusableModalJsonAdapter(moshi: Moshi) : JsonAdapter<CalvovioReusableModal>() {
    /**
     * The position of each name here is its branch number in the when of fromJson, so reordering
     * these strings means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "message", "actions")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title"
    )
    private val listOfActionAdapter:
            JsonAdapter<List<CalvovioReusableModal.Action>> =
        moshi.adapter<List<CalvovioReusableModal.Action>>(
            Types.newParameterizedType(List::class.java,
                    CalvovioReusableModal.Action::class.java),
            emptySet(),
            "actions")

    /**
     * Capacity 45 holds the 43 characters of "GeneratedJsonAdapter(CalvovioReusableModal)" without
     * growing.
     */
    override fun toString(): String = StringBuilder(45)
        .append("GeneratedJsonAdapter(").append("CalvovioReusableModal")
        .append(')').toString()

    override fun fromJson(reader: JsonReader): CalvovioReusableModal {
        var title: String? = null
        var message: String? = null
        var actions: List<CalvovioReusableModal.Action>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name is not rejected: a later occurrence overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                2 -> actions = listOfActionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("actions", "actions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // consumes its whole value, even a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null has already failed inside the loop with unexpectedNull, so a null
        // local here means the name never appeared, which is reported as missingProperty.
        return CalvovioReusableModal(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CalvovioReusableModal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("actions")
        listOfActionAdapter.toJson(writer, value.actions)
        writer.endObject()
    }
}
