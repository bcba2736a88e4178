/*
 * Converts ProviderWorkFlowResponse to and from a JSON object with the keys pages, footer and
 * errors. Every property has a default, so fromJson clears one mask bit for each key it reads. It
 * calls the constructor directly only when all three keys were present. Otherwise it falls back to
 * the defaults constructor, which is found by reflection once and cached in constructorRef. toJson
 * writes all three keys in a fixed order.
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

class ProviderWorkFlowResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProviderWorkFlowResponse>() {
    /**
     * The positions 0, 1 and 2 in this list are the values selectName returns to the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pages", "footer", "errors")

    /**
     * The parameterized type List<PageItem> lets Moshi pick an adapter that converts each element
     * as a PageItem.
     */
    private val nullableListOfPageItemAdapter: JsonAdapter<List<PageItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PageItem::class.java),
            emptySet(), "pages")

    private val nullableFooterAdapter: JsonAdapter<Footer?> =
        moshi.adapter(Footer::class.java, emptySet(), "footer")

    /**
     * Error here is the imported project class, not kotlin.Error.
     */
    private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java),
            emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<ProviderWorkFlowResponse>? = null

    /**
     * The capacity of 46 is 21 characters for the prefix, 24 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ProviderWorkFlowResponse").append(')') }

    override fun fromJson(reader: JsonReader): ProviderWorkFlowResponse? {
        var pages: List<PageItem>? = null
        var footer: Footer? = null
        var errors: List<Error>? = null
        // Bits 0, 1 and 2 stand for pages, footer and errors. A bit stays set while its key is
        // unseen.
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
                    pages = nullableListOfPageItemAdapter.fromJson(reader)
                    // Clears bit 0. A JSON null still counts as seen and is stored as null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    footer = nullableFooterAdapter.fromJson(reader)
                    // Clears bit 1. For example, after "pages" has been read this gives
                    // 0xfffffffc.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    errors = nullableListOfErrorAdapter.fromJson(reader)
                    // Clears bit 2. Once all three keys have been read, mask0 reaches 0xfffffff8.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // This is -1 with bits 0 to 2 cleared. For example, {"pages":[]} leaves 0xfffffffe, so the
        // reflective branch runs and footer and errors take their null defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProviderWorkFlowResponse(
                pages = pages,
                footer = footer,
                errors = errors
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProviderWorkFlowResponse> =
                this.constructorRef ?:
                ProviderWorkFlowResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Footer::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Because every default is null, the outcome equals a direct call, but the mask is
            // still passed as the signature requires.
            return localConstructor.newInstance(
                pages,
                footer,
                errors,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProviderWorkFlowResponse?) {
        // A null input throws, so callers must wrap this adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pages")
        nullableListOfPageItemAdapter.toJson(writer, value_.pages)
        writer.name("footer")
        nullableFooterAdapter.toJson(writer, value_.footer)
        writer.name("errors")
        nullableListOfErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
