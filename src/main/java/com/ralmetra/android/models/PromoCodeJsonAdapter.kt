/*
 * Converts PromoCode to and from a JSON object with "appliedPromoState" and "noPromoState". While
 * reading, fromJson clears one bit in a mask for each property it finds. If both were found, it
 * calls the constructor directly. Otherwise it calls the Kotlin defaults constructor through
 * reflection, so absent properties take their declared defaults. That constructor is looked up
 * once and cached in a volatile field.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoCode>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("appliedPromoState", "noPromoState")

    private val nullableAppliedPromoStateAdapter: JsonAdapter<AppliedPromoState?> = moshi.adapter(
        AppliedPromoState::class.java, emptySet(),
        "appliedPromoCode"
    )


    private val nullableNoPromoStateAdapter: JsonAdapter<NoPromoState?> =
        moshi.adapter(
            NoPromoState::class.java, emptySet(),
            "noPromoState"
        )


    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PromoCode").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<PromoCode>? = null

    override fun fromJson(reader: JsonReader): PromoCode? {
        var appliedPromoCode: AppliedPromoState? = null
        var noPromoState: NoPromoState? = null
        // The mask starts with all bits set. Bit 0 is cleared when appliedPromoState is read and
        // bit 1 when noPromoState is read, and any bit still set asks the constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appliedPromoCode = nullableAppliedPromoStateAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    noPromoState = nullableNoPromoStateAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has both low bits cleared, so both keys were present. With only appliedPromoState the
        // mask is -2, and with neither it stays -1; both cases take the reflective path.
        if (mask0 == -4) {
            return PromoCode(
                appliedPromoCode = appliedPromoCode,
                noPromoState = noPromoState
            )
        }
        // The parameter list matches the defaults constructor: the two properties, the int mask
        // and a marker type. Two threads may both look it up, and either result is stored.
        val localConstructor: Constructor<PromoCode> = this.constructorRef ?: PromoCode::class.java.getDeclaredConstructor(
            AppliedPromoState::class.java, NoPromoState::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(appliedPromoCode, noPromoState, mask0, null)
    }

    /**
     * Both keys are written in a fixed order whether or not their values are null.
     */
    override fun toJson(writer: JsonWriter, value_: PromoCode?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("appliedPromoState")
        nullableAppliedPromoStateAdapter.toJson(writer, value_.appliedPromoCode)
        writer.name("noPromoState")
        nullableNoPromoStateAdapter.toJson(writer, value_.noPromoState)
        writer.endObject()

    }
}
