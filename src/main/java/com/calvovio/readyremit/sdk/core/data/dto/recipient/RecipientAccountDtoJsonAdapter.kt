/*
 * Converts RecipientAccountDto to and from JSON with Moshi, delegating each property to a string,
 * nullable-string or list adapter built once from the Moshi instance. fromJson walks the object
 * key by key, matching names by index against options, and records in a bit mask which of the
 * seven properties appeared. When all appeared it calls the primary constructor directly;
 * otherwise it reflectively calls Kotlin's default-arguments constructor with that mask so absent
 * properties take their declared defaults. toJson writes all seven keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.recipient

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecipientAccountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RecipientAccountDto>() {

    /**
     * The position of each name here is the number selectName returns, so the when branches in
     * fromJson must follow this exact order; an unlisted key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipientAccountId", "dstCurrencyIso3Code", "dstCountryIso3Code", "transferMethod", "accountNumber", "name", "fields")

    /**
     * Serves all five non-nullable String properties, not only recipientAccountId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "recipientAccountId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "accountNumber")

    private val listOfOutputFieldDtoAdapter: JsonAdapter<List<OutputFieldDto>> = moshi.adapter<List<OutputFieldDto>>(Types.newParameterizedType(List::class.java, OutputFieldDto::class.java), emptySet(), "fields")

    @Volatile
    private var constructorRef: Constructor<RecipientAccountDto>? = null

    /**
     * 41 is exactly the length of "GeneratedJsonAdapter(RecipientAccountDto)": 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RecipientAccountDto").append(')')
    }

    override fun fromJson(reader: JsonReader): RecipientAccountDto {
        var recipientAccountId: String? = null
        var dstCurrencyIso3Code: String? = null
        var dstCountryIso3Code: String? = null
        var transferMethod: String? = null
        var accountNumber: String? = null
        var name: String? = null
        var fields: List<OutputFieldDto>? = null
        // All bits start set; each property read clears its own bit (1 for recipientAccountId up
        // to 64 for fields), so any bit still set marks a missing property.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recipientAccountId = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                    // A JSON null for a non-null property fails at once instead of falling back to
                    // the default.
                    if (recipientAccountId == null) {
                        throw Util.unexpectedNull("recipientAccountId", "recipientAccountId", reader)
                    }
                }
                1 -> {
                    dstCurrencyIso3Code = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                    if (dstCurrencyIso3Code == null) {
                        throw Util.unexpectedNull("dstCurrencyIso3Code", "dstCurrencyIso3Code", reader)
                    }
                }
                2 -> {
                    dstCountryIso3Code = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                    if (dstCountryIso3Code == null) {
                        throw Util.unexpectedNull("dstCountryIso3Code", "dstCountryIso3Code", reader)
                    }
                }
                3 -> {
                    transferMethod = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                    if (transferMethod == null) {
                        throw Util.unexpectedNull("transferMethod", "transferMethod", reader)
                    }
                }
                4 -> {
                    // Unlike the others, null is accepted here and the bit is still cleared, so an
                    // explicit null stays null while an absent key becomes the empty-string
                    // default.
                    accountNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                6 -> {
                    fields = listOfOutputFieldDtoAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                    if (fields == null) {
                        throw Util.unexpectedNull("fields", "fields", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -128 means all seven properties were read; otherwise the defaults constructor fills the gaps
        return if (mask == -128) {
            // Every non-null local was assigned and null-checked on the way here, so the !!
            // assertions hold; accountNumber is passed through even if null.
            RecipientAccountDto(recipientAccountId!!, dstCurrencyIso3Code!!, dstCountryIso3Code!!, transferMethod!!, accountNumber, name!!, fields!!)
        } else {
            // The parameter list mirrors Kotlin's default-arguments constructor: seven properties,
            // then the Int mask, then the marker type; adding or reordering data class properties
            // needs the same change here and in options.
            val localConstructor: Constructor<RecipientAccountDto> = this.constructorRef ?: RecipientAccountDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: if only name and fields are absent, mask is -128 | 32 | 64 = -32, so the
            // constructor uses "" for name and an empty list for fields, ignoring the null locals;
            // the trailing null fills the marker slot.
            localConstructor.newInstance(recipientAccountId, dstCurrencyIso3Code, dstCountryIso3Code, transferMethod, accountNumber, name, fields, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RecipientAccountDto?) {
        if (value_ == null) {
            // Null input is rejected; callers that must write null wrap this adapter with
            // nullSafe, which handles null before reaching here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("recipientAccountId")
        stringAdapter.toJson(writer, value_.recipientAccountId)
        writer.name("dstCurrencyIso3Code")
        stringAdapter.toJson(writer, value_.dstCurrencyIso3Code)
        writer.name("dstCountryIso3Code")
        stringAdapter.toJson(writer, value_.dstCountryIso3Code)
        writer.name("transferMethod")
        stringAdapter.toJson(writer, value_.transferMethod)
        writer.name("accountNumber")
        nullableStringAdapter.toJson(writer, value_.accountNumber)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("fields")
        listOfOutputFieldDtoAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
