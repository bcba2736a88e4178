/*
 * Converts CashPickUpSubmitResponse to and from a JSON object with the keys pages, footer, result
 * and errors, using one nested Moshi adapter per property. fromJson reads the keys in any order
 * and clears one bit in mask0 for each key it sees. If all four keys were seen, it calls the
 * normal constructor. If any were absent, it calls a constructor found by reflection that takes
 * the mask, so the absent parameters get their declared defaults. That constructor is cached in
 * constructorRef after the first such read. toJson always writes all four names in a fixed order.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CashPickUpSubmitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CashPickUpSubmitResponse>() {
    /**
     * The order of these names sets the index that selectName returns, so it must match the
     * branches 0 to 3 in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pages", "footer", "result",
        "errors")

    private val nullableListOfPageItemAdapter: JsonAdapter<List<PageItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PageItem::class.java), emptySet(),
            "pages")

    private val nullableFooterAdapter: JsonAdapter<Footer?> = moshi.adapter(Footer::class.java,
        emptySet(), "footer")

    private val nullableReviewConfirmResponseAdapter: JsonAdapter<ReviewConfirmResponse?> =
        moshi.adapter(ReviewConfirmResponse::class.java, emptySet(), "result")

    private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
            "errors")

    @Volatile
    private var constructorRef: Constructor<CashPickUpSubmitResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CashPickUpSubmitResponse)"

    override fun fromJson(reader: JsonReader): CashPickUpSubmitResponse {
        var result: List<PageItem>? = null
        var footer: Footer? = null
        var confirmResponse: ReviewConfirmResponse? = null
        var errors: List<Error>? = null
        // All bits start set, meaning "absent". Bits 0 to 3 stand for pages, footer, result and
        // errors in that order.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its whole value are skipped, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The local named result holds the "pages" value. The "result" key goes into
                    // confirmResponse.
                    result = nullableListOfPageItemAdapter.fromJson(reader)
                    // A key present with an explicit JSON null still clears its bit, so it stays
                    // null and does not take the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    footer = nullableFooterAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    confirmResponse = nullableReviewConfirmResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    errors = nullableListOfErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with only pages and errors present, mask0 is -1 with bits 0 and 3 cleared,
        // which is 0xfffffff6. That does not equal 0xfffffff0, so footer and result take the
        // reflective path.
        if (mask0 == 0xfffffff0.toInt()) {
            return CashPickUpSubmitResponse(
                pages = result,
                footer = footer,
                result = confirmResponse,
                errors = errors
            )
        } else {
            // The lookup asks for the four property types, then an Int mask, then Moshi's
            // constructor-marker type.
            val localConstructor = constructorRef ?: CashPickUpSubmitResponse::class.java
                .getDeclaredConstructor(List::class.java, Footer::class.java,
                    ReviewConfirmResponse::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // The final null fills the marker parameter. Set bits in mask0 tell the constructor
            // which parameters to replace with defaults.
            return localConstructor.newInstance(
                result,
                footer,
                confirmResponse,
                errors,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CashPickUpSubmitResponse?) {
        // A null top-level value throws. nullSafe() is the wrapper that writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pages")
        nullableListOfPageItemAdapter.toJson(writer, value_.pages)
        writer.name("footer")
        nullableFooterAdapter.toJson(writer, value_.footer)
        writer.name("result")
        nullableReviewConfirmResponseAdapter.toJson(writer, value_.result)
        writer.name("errors")
        nullableListOfErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
