/*
 * Converts CommitMoneyTransferTransactionSectionItem to and from a JSON object keyed id, title and
 * fields, passing each value to an adapter taken from the given Moshi instance. fromJson skips
 * unknown keys and keeps a bit mask of which defaulted properties it read. If both id and fields
 * appeared, it calls the primary constructor. Otherwise it calls a reflective defaults
 * constructor, cached after its first lookup. toJson writes the three keys in a fixed order.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.MoneyTransferFieldsForDisplay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [CommitMoneyTransferTransactionSectionItem].
 */
class CommitMoneyTransferTransactionSectionItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommitMoneyTransferTransactionSectionItem>() {

    /**
     * The key order here sets the indices that selectName returns: 0 for id, 1 for title and 2 for
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "fields")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfMoneyTransferFieldsForDisplayAdapter = moshi.adapter<List<MoneyTransferFieldsForDisplay>?>(
        Types.newParameterizedType(List::class.java, MoneyTransferFieldsForDisplay::class.java),
        emptySet(),
        "fields"
    )

    @Volatile
    private var commitMoneyTransferTransactionSectionItemConstructor: Constructor<CommitMoneyTransferTransactionSectionItem>? = null

    override fun fromJson(reader: JsonReader): CommitMoneyTransferTransactionSectionItem {
        var id: Int? = 0
        // A set bit i means the property at constructor position i was not read; the mask starts
        // with every bit set.
        var maskMissingRequiredProperties = -1
        var title: String? = null
        var fields: List<MoneyTransferFieldsForDisplay>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for id throws an exception, while an absent id falls back to its
                    // default of 0.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    maskMissingRequiredProperties = maskMissingRequiredProperties and 0b0000_0001.inv()
                }

                // title clears no bit because it has no default value in the data class.
                1 -> title = nullableStringAdapter.fromJson(reader)

                2 -> {
                    fields = nullableListOfMoneyTransferFieldsForDisplayAdapter.fromJson(reader)
                    maskMissingRequiredProperties = maskMissingRequiredProperties and 0b0000_0100.inv()
                }
            }
        }
        reader.endObject()
        // -6: the bits for "id" and "fields" are both cleared, so every defaulted value was read
        return if (maskMissingRequiredProperties == -6) {
            // Single construction with all values to avoid reflection
            CommitMoneyTransferTransactionSectionItem(
                id = id!!,
                title = title,
                fields = fields
            )
        } else {
            // If constructor is used, pass 'null' as the last argument
            val localConstructor: Constructor<CommitMoneyTransferTransactionSectionItem> =
                commitMoneyTransferTransactionSectionItemConstructor
                    ?: CommitMoneyTransferTransactionSectionItem::class.java.getDeclaredConstructor(
                        Int::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        commitMoneyTransferTransactionSectionItemConstructor = it
                    }
            // Example: {"id":5} leaves the mask at -2, so bit 2 stays set and the constructor uses
            // the default null for fields while keeping 5 for id. The trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
                id,
                title,
                fields,
                maskMissingRequiredProperties,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CommitMoneyTransferTransactionSectionItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("fields")
        nullableListOfMoneyTransferFieldsForDisplayAdapter.toJson(writer, value.fields)

        writer.endObject()
    }

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(")
            .append("CommitMoneyTransferTransactionSectionItem")
            .append(')')
    }
}
