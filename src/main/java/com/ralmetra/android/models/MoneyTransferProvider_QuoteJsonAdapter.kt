/*
 * Converts MoneyTransferProvider.Quote to and from a JSON object with ten keys, using per-type
 * adapters fetched from Moshi once at construction. fromJson accepts keys in any order and keeps
 * each value in a local variable. It clears one bit of mask0 for each optional key it reads;
 * quoteId is the only required key. If all nine optional keys arrive, the plain constructor runs.
 * Otherwise a cached reflective constructor takes the mask and fills the absent properties with
 * the model's defaults. toJson writes the ten keys back in options order.
 */
package com.ralmetra.android.models

import com.ralmetra.android.models.MoneyTransferProvider.Quote
import com.ralmetra.android.models.MoneyTransferProvider.Quote.Field
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MoneyTransferProvider_QuoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Quote>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match. The order of these names must stay in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quoteId",
        "promoCodeAvailable", "promoCode", "fields", "relatedProviderId", "relatedProviderName",
        "logo", "telemarketerSalesRule", "isEmptyQuote", "errorMessage")

    /**
     * Shared by quoteId and relatedProviderId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "quoteId")

    /**
     * Shared by promoCodeAvailable and isEmptyQuote.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "promoCodeAvailable")

    private val nullablePromoCodeAdapter: JsonAdapter<PromoCode?> =
        moshi.adapter(PromoCode::class.java, emptySet(), "promoCode")

    /**
     * The Field element type comes from Types.newParameterizedType, because a Kotlin class literal
     * cannot carry a type argument.
     */
    private val mutableListOfFieldAdapter: JsonAdapter<MutableList<Field>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Field::class.java),
            emptySet(), "fields")

    /**
     * One String adapter covers relatedProviderName, logo and errorMessage.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "relatedProviderName")

    private val nullableCalvovioReusableModalAdapter:
        JsonAdapter<CalvovioReusableModal?> = moshi.adapter(CalvovioReusableModal::class.java,
            emptySet(), "telemarketerSalesRule")

    /**
     * Caches the default-filling constructor after its first lookup. Concurrent first calls may
     * each look it up and store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<Quote>? = null

    /**
     * The capacity of 49 is exactly the length of the text: 21 for the prefix, 27 for the type
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("MoneyTransferProvider.Quote")
        append(')') }

    override fun fromJson(reader: JsonReader): Quote {
        var quoteId: Int? = null
        // Primitive parameters start with non-null values (false and 0), so newInstance can unbox
        // them even when the key is absent. The set mask bit then makes the constructor ignore the
        // value and apply the declared default.
        var promoCodeAvailable: Boolean? = false
        var promoCode: PromoCode? = null
        var fields: MutableList<Field>? = null
        var relatedProviderId: Int? = 0
        var relatedProviderName: String? = null
        var logo: String? = null
        var telemarketerSalesRule: CalvovioReusableModal? = null
        var isEmptyQuote: Boolean? = false
        var errorMessage: String? = null
        // Bit n belongs to constructor parameter n, and bits 1 to 9 clear as the optional keys are
        // read. Bit 0 is never cleared; quoteId is checked with missingProperty instead.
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
                    quoteId = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("quoteId", "quoteId", reader)
                }
                1 -> {
                    promoCodeAvailable = booleanAdapter.fromJson(reader) ?:
                        throw unexpectedNull("promoCodeAvailable", "promoCodeAvailable", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // promoCode accepts a JSON null, and its bit is cleared anyway. An explicit
                    // null therefore replaces the model's default, while an absent key keeps that
                    // default.
                    promoCode = nullablePromoCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    fields = mutableListOfFieldAdapter.fromJson(reader) ?:
                        throw unexpectedNull("fields", "fields", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    relatedProviderId = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("relatedProviderId", "relatedProviderId", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    relatedProviderName = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("relatedProviderName", "relatedProviderName", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    logo = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("logo", "logo", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    // Works the same way as promoCode: an explicit null is stored and counts as
                    // present.
                    telemarketerSalesRule = nullableCalvovioReusableModalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    isEmptyQuote = booleanAdapter.fromJson(reader) ?:
                        throw unexpectedNull("isEmptyQuote", "isEmptyQuote", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    errorMessage = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("errorMessage", "errorMessage", reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
            }
        }
        reader.endObject()
        // A mask of ~0x3fe means bits 1 to 9 are all cleared. Example: an object that lacks only
        // promoCode keeps bit 2 set, giving ~0x3fa, so the else branch runs. Here each !! and
        // non-null cast holds, because its bit clears only after a non-null read. The two nullable
        // properties pass through as they were read.
        if (mask0 == 0x000003fe.inv()) {
            return Quote(
                quoteId = quoteId ?: throw missingProperty("quoteId", "quoteId", reader),
                promoCodeAvailable = promoCodeAvailable!!,
                promoCode = promoCode,
                fields = fields as MutableList<Field>,
                relatedProviderId = relatedProviderId!!,
                relatedProviderName = relatedProviderName as String,
                logo = logo as String,
                telemarketerSalesRule = telemarketerSalesRule,
                isEmptyQuote = isEmptyQuote!!,
                errorMessage = errorMessage as String
            )
        } else {
            // fields is declared as List::class.java because Kotlin's MutableList is
            // java.util.List at runtime. The trailing Int and marker are the default mask and
            // DefaultConstructorMarker. The whole list must match the model's constructor, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<Quote> = this.constructorRef ?:
                Quote::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, PromoCode::class.java,
                List::class.java, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, CalvovioReusableModal::class.java,
                Boolean::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // quoteId is still enforced on this path. Any other value whose key was absent is
            // passed, but its set bit makes the constructor use the default instead.
            return localConstructor.newInstance(
                quoteId ?: throw missingProperty("quoteId", "quoteId", reader),
                promoCodeAvailable,
                promoCode,
                fields,
                relatedProviderId,
                relatedProviderName,
                logo,
                telemarketerSalesRule,
                isEmptyQuote,
                errorMessage,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Quote?) {
        // Null is rejected rather than written; wrapping the adapter with nullSafe() handles
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quoteId")
        intAdapter.toJson(writer, value_.quoteId)
        writer.name("promoCodeAvailable")
        booleanAdapter.toJson(writer, value_.promoCodeAvailable)
        writer.name("promoCode")
        nullablePromoCodeAdapter.toJson(writer, value_.promoCode)
        writer.name("fields")
        // toMutableList gives a new list of the type the MutableList adapter expects. The model's
        // own list is not passed to the adapter.
        mutableListOfFieldAdapter.toJson(writer, value_.fields.toMutableList())
        writer.name("relatedProviderId")
        intAdapter.toJson(writer, value_.relatedProviderId)
        writer.name("relatedProviderName")
        stringAdapter.toJson(writer, value_.relatedProviderName)
        writer.name("logo")
        stringAdapter.toJson(writer, value_.logo)
        writer.name("telemarketerSalesRule")
        nullableCalvovioReusableModalAdapter.toJson(writer, value_.telemarketerSalesRule)
        writer.name("isEmptyQuote")
        booleanAdapter.toJson(writer, value_.isEmptyQuote)
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value_.errorMessage)
        writer.endObject()
    }
}
