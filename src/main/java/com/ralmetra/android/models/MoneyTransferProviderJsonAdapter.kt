/*
 * Reads and writes MoneyTransferProvider as a JSON object with six keys, passing each value to a
 * per-type adapter taken from the Moshi instance at construction. fromJson walks the object once
 * and matches each key by its position in options. It uses a bit mask to record which of the
 * defaultable properties it saw. It then builds the object through the ordinary constructor, or,
 * if some are absent, through a reflectively found constructor that fills in their defaults.
 * toJson emits all six keys in a fixed order, and the only mutable state is the cached
 * constructor.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.ralmetra.android.models.MoneyTransferProvider.Quote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MoneyTransferProviderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoneyTransferProvider>() {
    /**
     * selectName returns the index of the matched key in this list, and the when branches in
     * fromJson are numbered by those indices. Reordering or inserting a name here means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("providerId", "name",
        "logo", "quotes", "telemarketerSalesRule", "errors")

    /**
     * There is one adapter per value type; the last argument only names the property in error
     * messages. The String adapter is shared by name and logo.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "providerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val listOfQuoteAdapter: JsonAdapter<List<Quote>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Quote::class.java),
            emptySet(), "quotes")

    private val nullableCalvovioReusableModalAdapter:
        JsonAdapter<CalvovioReusableModal?> = moshi.adapter(CalvovioReusableModal::class.java,
            emptySet(), "telemarketerSalesRule")

    private val listOfErrorAdapter: JsonAdapter<List<Error>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java),
            emptySet(), "errors")

    /**
     * Caches the default-filling constructor, which is looked up on first use. Two threads may
     * both look it up; they store equal constructors, and the last write stands.
     */
    @Volatile
    private var constructorRef: Constructor<MoneyTransferProvider>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MoneyTransferProvider")
        append(')') }

    override fun fromJson(reader: JsonReader): MoneyTransferProvider {
        var providerId: Int? = null
        var name: String? = null
        var logo: String? = null
        var quotes: List<Quote>? = null
        var telemarketerSalesRule: CalvovioReusableModal? = null
        var errors: List<Error>? = null
        // Every bit starts set, and bit n is cleared when constructor parameter n is read. Only
        // quotes (bit 3, 0x08) and errors (bit 5, 0x20) are tracked. providerId, name and logo are
        // instead required and checked after the loop.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null property throws at once, naming the
                    // property and the reader's path, before the missing-property check is
                    // reached.
                    providerId = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("providerId", "providerId", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    logo = stringAdapter.fromJson(reader) ?: throw unexpectedNull("logo",
                        "logo", reader)
                }
                3 -> {
                    quotes = listOfQuoteAdapter.fromJson(reader) ?:
                        throw unexpectedNull("quotes", "quotes", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    // This property is nullable, so a JSON null is kept as null and raises no
                    // error.
                    telemarketerSalesRule = nullableCalvovioReusableModalAdapter.fromJson(reader)
                }
                5 -> {
                    errors = listOfErrorAdapter.fromJson(reader) ?:
                        throw unexpectedNull("errors", "errors", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // When both tracked bits are cleared, mask0 equals ~0x28 and the plain constructor runs.
        // The casts on quotes and errors then hold, because a bit clears only after a non-null
        // read. Example: JSON without "errors" leaves bit 5 set, so the mask is ~0x08 and the else
        // branch runs.
        if (mask0 == 0x00000028.inv()) {
            return MoneyTransferProvider(
                providerId = providerId ?: throw missingProperty("providerId",
                    "providerId", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                logo = logo ?: throw missingProperty("logo", "logo", reader),
                quotes = quotes as List<Quote>,
                telemarketerSalesRule = telemarketerSalesRule,
                errors = errors as List<Error>
            )
        } else {
            // These types must match the model's parameters, followed by the Int mask and the
            // DefaultConstructorMarker that Kotlin adds for default arguments. A set mask bit
            // makes the constructor use that parameter's declared default instead of the value
            // passed.
            val localConstructor: Constructor<MoneyTransferProvider> =
                this.constructorRef ?:
                MoneyTransferProvider::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, List::class.java,
                    CalvovioReusableModal::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // quotes or errors may be null here. Their set bits make the constructor substitute
            // defaults, so the null values are not stored.
            return localConstructor.newInstance(
                providerId ?: throw missingProperty("providerId", "providerId", reader),
                name ?: throw missingProperty("name", "name", reader),
                logo ?: throw missingProperty("logo", "logo", reader),
                quotes,
                telemarketerSalesRule,
                errors,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MoneyTransferProvider?) {
        // Null is rejected rather than written; callers that need nullable output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all six keys in options order on every call, including telemarketerSalesRule when
        // its value is null.
        writer.beginObject()
        writer.name("providerId")
        intAdapter.toJson(writer, value_.providerId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("logo")
        stringAdapter.toJson(writer, value_.logo)
        writer.name("quotes")
        listOfQuoteAdapter.toJson(writer, value_.quotes)
        writer.name("telemarketerSalesRule")
        nullableCalvovioReusableModalAdapter.toJson(writer, value_.telemarketerSalesRule)
        writer.name("errors")
        listOfErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
