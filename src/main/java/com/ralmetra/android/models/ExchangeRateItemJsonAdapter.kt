/*
 * Converts ExchangeRateItem to and from a JSON object with Moshi. The nested ExchangeRate and each
 * scalar field go to adapters fetched once from the Moshi instance when this adapter is built.
 * fromJson gathers each recognised key into a local and skips unknown keys. It then checks the
 * required fields and builds the item directly when isLiftingFee was present, or through Kotlin's
 * default-argument constructor when it was absent; that constructor is found by reflection and
 * cached in constructorRef. toJson writes all seventeen keys in one fixed order, and the cached
 * constructor is the only state kept between calls.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to resolve field adapters at construction, so it must be able to
 * supply an ExchangeRateItem.ExchangeRate adapter or building this adapter throws.
 */
class ExchangeRateItemJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeRateItem>() {
    /**
     * The order of these names fixes the indexes selectName returns in fromJson (exchangeRate is
     * 0, isLiftingFee is 15, liftingFeeConfirmation is 16), so adding, removing or reordering a
     * name means renumbering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exchangeRate", "formattedExchangeRate", "providerReferenceId", "fxAmount", "rateLogGuid", "validForNextMSecs", "feeAmount", "earliestDate", "beneficiaryReceives", "providerId", "providerClientId", "providerUserId", "providerClientSigningKey", "isDoddFrank", "nonDoddFrankConfirmation", "isLiftingFee", "liftingFeeConfirmation")

    private val exchangeRateAdapter: JsonAdapter<ExchangeRateItem.ExchangeRate> =
        moshi.adapter(ExchangeRateItem.ExchangeRate::class.java, emptySet(), "exchangeRate")

    /**
     * One nullable String adapter serves every optional string field; the field name passed here
     * only labels lookup error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "formattedExchangeRate")

    /**
     * The boxed Double type makes the adapter yield Double?, so a JSON null for fxAmount or
     * feeAmount becomes a Kotlin null instead of an error.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "fxAmount")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "validForNextMSecs")

    /**
     * The boxed Int type lets providerId be null, unlike the primitive intAdapter kept for the
     * required validForNextMSecs.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "providerId")

    /**
     * Shared by the two required booleans, isDoddFrank and isLiftingFee, for both reading and
     * writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isDoddFrank")

    @Volatile
    private var constructorRef: Constructor<ExchangeRateItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ExchangeRateItem)"

    override fun fromJson(reader: JsonReader): ExchangeRateItem {
        // Every field starts null, so after the loop a null means the key never appeared, and
        // required fields then fail with missingProperty instead of taking a value.
        var exchangeRate: ExchangeRateItem.ExchangeRate? = null
        var formattedExchangeRate: String? = null
        var providerReferenceId: String? = null
        var fxAmount: Double? = null
        var rateLogGuid: String? = null
        var validForNextMSecs: Int? = null
        var feeAmount: Double? = null
        var earliestDate: String? = null
        var beneficiaryReceives: String? = null
        var providerId: Int? = null
        var providerClientId: String? = null
        var providerUserId: String? = null
        var providerClientSigningKey: String? = null
        var isDoddFrank: Boolean? = null
        var nonDoddFrankConfirmation: String? = null
        // Starts at false so the direct constructor call below always has a value; when the key is
        // absent, bit 15 of mask1 stays set and the constructor applies its own default in that
        // position instead.
        var isLiftingFee: Boolean? = false
        var liftingFeeConfirmation: String? = null
        // A set bit i tells the default-argument constructor to use the default for parameter i;
        // all 32 bits start set and only bit 15, the isLiftingFee position, is ever cleared.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted name; a key
            // repeated in the input is read again and its last value wins.
            when (reader.selectName(options)) {
                // A key present with JSON null for a non-nullable field fails here with
                // unexpectedNull, while an absent key fails after the loop with missingProperty;
                // validForNextMSecs, isDoddFrank and isLiftingFee follow the same rule.
                0 -> exchangeRate = exchangeRateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeRate", "exchangeRate", reader)
                1 -> formattedExchangeRate = nullableStringAdapter.fromJson(reader)
                2 -> providerReferenceId = nullableStringAdapter.fromJson(reader)
                3 -> fxAmount = nullableDoubleAdapter.fromJson(reader)
                4 -> rateLogGuid = nullableStringAdapter.fromJson(reader)
                5 -> validForNextMSecs = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validForNextMSecs", "validForNextMSecs", reader)
                6 -> feeAmount = nullableDoubleAdapter.fromJson(reader)
                7 -> earliestDate = nullableStringAdapter.fromJson(reader)
                8 -> beneficiaryReceives = nullableStringAdapter.fromJson(reader)
                9 -> providerId = nullableIntAdapter.fromJson(reader)
                10 -> providerClientId = nullableStringAdapter.fromJson(reader)
                11 -> providerUserId = nullableStringAdapter.fromJson(reader)
                12 -> providerClientSigningKey = nullableStringAdapter.fromJson(reader)
                13 -> isDoddFrank = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDoddFrank", "isDoddFrank", reader)
                14 -> nonDoddFrankConfirmation = nullableStringAdapter.fromJson(reader)
                15 -> {
                    isLiftingFee = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLiftingFee", "isLiftingFee", reader)
                    // Clears only bit 15: -1 and 0xffff7fff differ just by 0x8000 (32768), so
                    // mask1 becomes -32769; reading the key twice gives the same mask.
                    mask1 = 0xffff7fff.toInt()
                }
                16 -> liftingFeeConfirmation = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Consumes the unknown name and its whole value, nested objects and arrays
                    // included, so the reader is left on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when isLiftingFee was read, so every argument is known and the plain
        // constructor works; for example, input without isLiftingFee keeps mask1 at -1 and takes
        // the reflective branch.
        return if (mask1 == 0xffff7fff.toInt()) {
            ExchangeRateItem(
                exchangeRate = exchangeRate ?: throw Util.missingProperty("exchangeRate", "exchangeRate", reader),
                formattedExchangeRate = formattedExchangeRate,
                providerReferenceId = providerReferenceId,
                fxAmount = fxAmount,
                rateLogGuid = rateLogGuid,
                validForNextMSecs = validForNextMSecs ?: throw Util.missingProperty("validForNextMSecs", "validForNextMSecs", reader),
                feeAmount = feeAmount,
                earliestDate = earliestDate,
                beneficiaryReceives = beneficiaryReceives,
                providerId = providerId,
                providerClientId = providerClientId,
                providerUserId = providerUserId,
                providerClientSigningKey = providerClientSigningKey,
                isDoddFrank = isDoddFrank ?: throw Util.missingProperty("isDoddFrank", "isDoddFrank", reader),
                nonDoddFrankConfirmation = nonDoddFrankConfirmation,
                isLiftingFee = isLiftingFee ?: false,
                liftingFeeConfirmation = liftingFeeConfirmation
            )
        } else {
            // isLiftingFee was absent: go through the synthetic constructor so its default value applies
            val localConstructor: Constructor<ExchangeRateItem> = this.constructorRef
                ?: ExchangeRateItem::class.java.getDeclaredConstructor(
                    ExchangeRateItem.ExchangeRate::class.java, String::class.java, String::class.java,
                    Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Double::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The types in the lookup above must match ExchangeRateItem's constructor in order,
            // with primitives for its non-null Int and Boolean parameters, then the Int mask and
            // the marker, or getDeclaredConstructor throws NoSuchMethodException; here the mask
            // and a null marker come last, and an exception from the constructor arrives wrapped
            // in InvocationTargetException.
            localConstructor.newInstance(
                exchangeRate ?: throw Util.missingProperty("exchangeRate", "exchangeRate", reader),
                formattedExchangeRate,
                providerReferenceId,
                fxAmount,
                rateLogGuid,
                validForNextMSecs ?: throw Util.missingProperty("validForNextMSecs", "validForNextMSecs", reader),
                feeAmount,
                earliestDate,
                beneficiaryReceives,
                providerId,
                providerClientId,
                providerUserId,
                providerClientSigningKey,
                isDoddFrank ?: throw Util.missingProperty("isDoddFrank", "isDoddFrank", reader),
                nonDoddFrankConfirmation,
                isLiftingFee,
                liftingFeeConfirmation,
                mask1,
                null
            )
        }
    }

    /**
     * Writes each property in the same order as options and does not skip nulls itself; whether
     * null-valued optional keys appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ExchangeRateItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exchangeRate")
        exchangeRateAdapter.toJson(writer, value_.exchangeRate)
        writer.name("formattedExchangeRate")
        nullableStringAdapter.toJson(writer, value_.formattedExchangeRate)
        writer.name("providerReferenceId")
        nullableStringAdapter.toJson(writer, value_.providerReferenceId)
        writer.name("fxAmount")
        nullableDoubleAdapter.toJson(writer, value_.fxAmount)
        writer.name("rateLogGuid")
        nullableStringAdapter.toJson(writer, value_.rateLogGuid)
        writer.name("validForNextMSecs")
        intAdapter.toJson(writer, value_.validForNextMSecs)
        writer.name("feeAmount")
        nullableDoubleAdapter.toJson(writer, value_.feeAmount)
        writer.name("earliestDate")
        nullableStringAdapter.toJson(writer, value_.earliestDate)
        writer.name("beneficiaryReceives")
        nullableStringAdapter.toJson(writer, value_.beneficiaryReceives)
        writer.name("providerId")
        nullableIntAdapter.toJson(writer, value_.providerId)
        writer.name("providerClientId")
        nullableStringAdapter.toJson(writer, value_.providerClientId)
        writer.name("providerUserId")
        nullableStringAdapter.toJson(writer, value_.providerUserId)
        writer.name("providerClientSigningKey")
        nullableStringAdapter.toJson(writer, value_.providerClientSigningKey)
        writer.name("isDoddFrank")
        booleanAdapter.toJson(writer, value_.isDoddFrank)
        writer.name("nonDoddFrankConfirmation")
        nullableStringAdapter.toJson(writer, value_.nonDoddFrankConfirmation)
        writer.name("isLiftingFee")
        // isLiftingFee is always written, even when it holds the default, so reading this output
        // back takes the direct-constructor path.
        booleanAdapter.toJson(writer, value_.isLiftingFee)
        writer.name("liftingFeeConfirmation")
        nullableStringAdapter.toJson(writer, value_.liftingFeeConfirmation)
        writer.endObject()
    }

}
