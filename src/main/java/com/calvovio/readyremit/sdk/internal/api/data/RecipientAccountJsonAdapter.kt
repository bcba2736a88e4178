/*
 * Maps RecipientAccount to and from JSON with Moshi. fromJson reads seven known keys in any order
 * into local nullable variables, skipping others, and records in a bit mask which keys it saw;
 * after the object closes, the mask chooses between calling the primary constructor directly and
 * reflectively calling the Kotlin defaults constructor so absent properties take their declared
 * defaults. toJson writes all seven properties in one fixed order. The reflective constructor is
 * looked up once and cached on the adapter instance.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RecipientAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipientAccount>() {
    /**
     * selectName returns the position in this list, 0 to 6, and bit n of the mask tracks the key
     * at position n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dstCurrencyIso3Code",
            "dstCountryIso3Code", "transferMethod", "recipientAccountId", "accountNumber", "name",
            "fields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dstCurrencyIso3Code")

    /**
     * accountNumber is the only property read through a nullable adapter, so an explicit JSON null
     * is accepted for it and kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "accountNumber")

    private val listOfOutputFieldAdapter: JsonAdapter<List<OutputField>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OutputField::class.java),
            emptySet(), "fields")

    /**
     * Holds the reflective constructor after its first lookup; volatile lets other threads see the
     * stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<RecipientAccount>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RecipientAccount").append(')')
    }

    override fun fromJson(reader: JsonReader): RecipientAccount {
        var dstCurrencyIso3Code: String? = null
        var dstCountryIso3Code: String? = null
        var transferMethod: String? = null
        var recipientAccountId: String? = null
        var accountNumber: String? = null
        var name: String? = null
        var fields: List<OutputField>? = null
        // Starts with every bit set; each key read clears its own bit, so a bit still set means
        // that key never appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dstCurrencyIso3Code = stringAdapter.fromJson(reader)
                    if (dstCurrencyIso3Code == null) {
                        throw Util.unexpectedNull("dstCurrencyIso3Code", "dstCurrencyIso3Code",
                                reader)
                    }
                    // 0xfffffffe clears bit 0; the later constants clear bits 1 to 6 the same way,
                    // one per key.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    dstCountryIso3Code = stringAdapter.fromJson(reader)
                    if (dstCountryIso3Code == null) {
                        throw Util.unexpectedNull("dstCountryIso3Code", "dstCountryIso3Code",
                                reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    transferMethod = stringAdapter.fromJson(reader)
                    if (transferMethod == null) {
                        throw Util.unexpectedNull("transferMethod", "transferMethod", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    recipientAccountId = stringAdapter.fromJson(reader)
                    if (recipientAccountId == null) {
                        throw Util.unexpectedNull("recipientAccountId", "recipientAccountId", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    accountNumber = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so a JSON null replaces any
                    // default instead of triggering it.
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    fields = listOfOutputFieldAdapter.fromJson(reader)
                    if (fields == null) {
                        throw Util.unexpectedNull("fields", "fields", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has exactly bits 0 to 6 cleared, meaning all seven keys were read. Example:
        // if only accountNumber was absent, mask ends as 0xffffff90 with bit 4 still set, and the
        // reflective path below runs.
        if (mask == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RecipientAccount(
                dstCurrencyIso3Code = dstCurrencyIso3Code!!,
                dstCountryIso3Code = dstCountryIso3Code!!,
                transferMethod = transferMethod!!,
                recipientAccountId = recipientAccountId!!,
                accountNumber = accountNumber,
                name = name!!,
                fields = fields!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RecipientAccount>? = this.constructorRef ?:
                    RecipientAccount::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The defaults constructor takes the seven values, then the mask, then a marker
            // argument passed as null; each set mask bit makes it use that parameter's declared
            // default instead of the passed value.
            val localConstructorValue = localConstructor!!.newInstance(
                dstCurrencyIso3Code,
                dstCountryIso3Code,
                transferMethod,
                recipientAccountId,
                accountNumber,
                name,
                fields,
                mask,
                /*DefaultConstructorMarker*/null
            )
            return localConstructorValue
        }
    }

    /**
     * Writing never leaves a key out because it holds a default: every property is written each
     * time, in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value: RecipientAccount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dstCurrencyIso3Code")
        stringAdapter.toJson(writer, value.dstCurrencyIso3Code)
        writer.name("dstCountryIso3Code")
        stringAdapter.toJson(writer, value.dstCountryIso3Code)
        writer.name("transferMethod")
        stringAdapter.toJson(writer, value.transferMethod)
        writer.name("recipientAccountId")
        stringAdapter.toJson(writer, value.recipientAccountId)
        writer.name("accountNumber")
        nullableStringAdapter.toJson(writer, value.accountNumber)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("fields")
        listOfOutputFieldAdapter.toJson(writer, value.fields)
        writer.endObject()
    }
}
