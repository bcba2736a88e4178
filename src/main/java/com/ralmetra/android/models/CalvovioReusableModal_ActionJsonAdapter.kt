/*
 * Converts between a JSON object and CalvovioReusableModal.Action in the same way as the modal
 * adapter: it keeps each recognised value, then validates and constructs once the object closes.
 * actionContent goes through a nullable modal adapter, so an action can carry a whole nested modal
 * whose own actions can carry further modals. That nesting ends wherever actionContent is absent
 * or null.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for CalvovioReusableModal.Action; title, actionType and displayType are
 * required, actionContent is optional.
 */
class CalvovioReusableModal_ActionJsonAdapter(moshi: Moshi) : JsonAdapter<CalvovioReusableModal.Action>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "actionType", "displayType", "actionContent")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title"
    )
    /**
     * actionType and displayType are both read and written through this one primitive int adapter,
     * and any int value is accepted without interpretation.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "actionType"
    )
    /**
     * Declared nullable so that actionContent can be JSON null or absent without failing; in both
     * cases the Action ends up with null.
     */
    private val nullableCalvovioReusableModalAdapter:
            JsonAdapter<CalvovioReusableModal?> =
        moshi.adapter<CalvovioReusableModal?>(CalvovioReusableModal::class.java, emptySet(),
                "actionContent")

    /**
     * Capacity 52 holds the 50 characters of the string this builds.
     */
    override fun toString(): String = StringBuilder(52)
        .append("GeneratedJsonAdapter(").append("CalvovioReusableModal.Action").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): CalvovioReusableModal.Action {
        var title: String? = null
        var actionType: Int? = null
        var displayType: Int? = null
        var actionContent: CalvovioReusableModal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> actionType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "actionType", "actionType", reader)
                2 -> displayType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayType", "displayType", reader)
                // Unlike the other branches, this one has no null check, so a JSON null simply
                // leaves actionContent null.
                3 -> actionContent = nullableCalvovioReusableModalAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the three required values can throw here; actionContent is passed on as read and
        // stays null when its name never appeared.
        return CalvovioReusableModal.Action(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                actionType = actionType ?: throw Util.missingProperty("actionType", "actionType",
                        reader),
                displayType = displayType ?: throw Util.missingProperty("displayType",
                        "displayType", reader),
                actionContent = actionContent
        )
    }

    override fun toJson(writer: JsonWriter, value: CalvovioReusableModal.Action?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("actionType")
        intAdapter.toJson(writer, value.actionType)
        writer.name("displayType")
        intAdapter.toJson(writer, value.displayType)
        // The name is written even when actionContent is null, so that case depends on the
        // nullable adapter to write the null value.
        writer.name("actionContent")
        nullableCalvovioReusableModalAdapter.toJson(writer, value.actionContent)
        writer.endObject()
    }
}
