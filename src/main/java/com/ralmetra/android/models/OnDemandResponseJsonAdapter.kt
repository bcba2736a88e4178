/*
 * Converts OnDemandResponse to and from JSON. Each of the three fields is handled by a nested
 * adapter, taken from the Moshi instance when this adapter is built. fromJson matches keys by
 * their index in options, skips unknown keys, and records which fields appeared in a bitmask. That
 * mask decides whether the plain constructor or the defaults constructor is used. toJson always
 * writes all three names in a fixed order.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi Json converter for OnDemandResponse
 */
class OnDemandResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OnDemandResponse>() {

    /**
     * Caches the reflectively found defaults constructor after its first lookup; if two threads
     * race, each simply repeats the lookup and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OnDemandResponse>? = null
    /**
     * The order of these names fixes the indices 0, 1 and 2 that the when branches in fromJson
     * match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bankAccounts", "feeBanner",
            "errors")

    private val nullableListOfBankAccountAdapter: JsonAdapter<List<BankAccount>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BankAccount::class.java),
                    emptySet(), "bankAccounts")

    private val nullableFeeBannerAdapter: JsonAdapter<FeeBanner?> =
            moshi.adapter(FeeBanner::class.java, emptySet(), "feeBanner")

    private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java),
                    emptySet(), "errors")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OnDemandResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OnDemandResponse? {
        reader.beginObject()
        // Starts with every bit set; reading a field clears its bit, so a bit still set marks a
        // field that is absent and should take its default.
        var i = -1
        var bankAccounts: List<BankAccount>? = null
        var feeBanner: FeeBanner? = null
        var errors: List<Error>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // bankAccounts from json
                    bankAccounts = nullableListOfBankAccountAdapter.fromJson(reader)
                    i = i and 1.inv()
                }

                1 -> {
                    // feeBanner from json
                    feeBanner = nullableFeeBannerAdapter.fromJson(reader)
                    i = i and 2.inv()
                }

                2 -> {
                    // errors from json
                    errors = nullableListOfErrorAdapter.fromJson(reader)
                    i = i and 4.inv()
                }
            }
        }

        reader.endObject()
        // -8 has the three low bits cleared, meaning all keys were present. If only feeBanner was
        // read, i = -1 and 2.inv() = -3, so bits 0 and 2 stay set and the defaults constructor
        // fills bankAccounts and errors.
        return if (i == -8) {
            // All parameters present - call constructor
            OnDemandResponse(bankAccounts, feeBanner, errors)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<OnDemandResponse> = this.constructorRef ?:
        OnDemandResponse::class.java.getDeclaredConstructor(List::class.java, FeeBanner::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Passes the mask as the int argument; the trailing null fills the marker parameter
            // that the defaults constructor's signature requires.
            localConstructor.newInstance(bankAccounts, feeBanner, errors, i, null)
        }
    }

    /**
     * Rejects a null value outright; callers that may hold null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OnDemandResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bankAccounts")
        nullableListOfBankAccountAdapter.toJson(writer, value_.bankAccounts)
        writer.name("feeBanner")
        nullableFeeBannerAdapter.toJson(writer, value_.feeBanner)
        writer.name("errors")
        nullableListOfErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
