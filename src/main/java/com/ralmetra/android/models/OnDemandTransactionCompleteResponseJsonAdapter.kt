/*
 * Converts OnDemandTransactionCompleteResponse to and from JSON objects through Moshi, passing
 * each property to a per-type adapter taken from the Moshi instance at construction. fromJson
 * matches keys by index against a fixed options table and records in a bitmask which properties
 * appeared. It then builds the object with the primary constructor when every key was seen.
 * Otherwise it uses the Kotlin defaults constructor, found by reflection and cached. toJson writes
 * all six properties in a fixed order.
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

class OnDemandTransactionCompleteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnDemandTransactionCompleteResponse>() {
    /**
     * Key order fixes the indices that selectName returns: 0 for transactionNumber through 5 for
     * errors, matching the when branches and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactionNumber", "feeBanner",
        "isOk", "isNotOk", "statusCode", "errors")

    /**
     * One String adapter serves both transactionNumber and statusCode, and one Boolean adapter
     * below serves both isOk and isNotOk.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "transactionNumber")

    private val nullableFeeBannerAdapter: JsonAdapter<FeeBanner?> =
        moshi.adapter(FeeBanner::class.java, emptySet(), "feeBanner")

    /**
     * The boxed Boolean type is requested so a JSON null reads as null rather than being refused
     * as a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOk")

    /**
     * Built as the parameterized type List<Error> so that list elements are decoded with the
     * adapter for Error.
     */
    private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
            "errors")

    @Volatile
    private var constructorRef: Constructor<OnDemandTransactionCompleteResponse>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("OnDemandTransactionCompleteResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): OnDemandTransactionCompleteResponse {
        var transactionNumber: String? = null
        var feeBanner: FeeBanner? = null
        var isOk: Boolean? = null
        var isNotOk: Boolean? = null
        var statusCode: String? = null
        var errors: List<Error>? = null

        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the options index of a known key, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still counts as present and clears the bit; a key
                    // repeated in the object overwrites the earlier value.
                    transactionNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    feeBanner = nullableFeeBannerAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    isOk = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    isNotOk = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    statusCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    errors = nullableListOfErrorAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFC0 is -1 with the low six bits cleared, meaning all six keys were seen. Example:
        // JSON with only transactionNumber and isOk gives -1 and ~1 and ~4 = 0xFFFFFFFA, which
        // fails this test and takes the reflective branch.
        if (mask == 0xFFFFFFC0.toInt()) {
            return OnDemandTransactionCompleteResponse(
                transactionNumber, feeBanner, isOk, isNotOk, statusCode, errors)
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The defaults constructor takes the six properties, then the mask as an int, then
                // a marker parameter. The types listed must match that signature exactly or the
                // lookup throws NoSuchMethodException.
                constructorRef = OnDemandTransactionCompleteResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    FeeBanner::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // Set mask bits tell the constructor which parameters take their declared defaults,
            // here null for all; the marker slot gets null.
            return constructorRef.newInstance(transactionNumber, feeBanner, isOk, isNotOk, statusCode, errors, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OnDemandTransactionCompleteResponse?) {
        // A null top-level value is refused; wrapping the adapter with nullSafe() writes null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written on every call, whatever their values, in the same order as the
        // options table.
        writer.beginObject()
        writer.name("transactionNumber")
        nullableStringAdapter.toJson(writer, value_.transactionNumber)

        writer.name("feeBanner")
        nullableFeeBannerAdapter.toJson(writer, value_.feeBanner)

        writer.name("isOk")
        nullableBooleanAdapter.toJson(writer, value_.isOk)

        writer.name("isNotOk")
        nullableBooleanAdapter.toJson(writer, value_.isNotOk)

        writer.name("statusCode")
        nullableStringAdapter.toJson(writer, value_.statusCode)

        writer.name("errors")
        nullableListOfErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
