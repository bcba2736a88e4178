/*
 * Converts an ActivateOrEnrollRequest to and from a JSON object with the keys cardNumber,
 * expirationMonth, expirationYear and pin. fromJson reads the keys in any order and keeps each
 * value in a nullable local. It builds the request only after the closing brace, so a key that is
 * absent fails at that point. toJson writes the same four keys in a fixed order. Both directions
 * share the String and Int adapters taken from the Moshi instance.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivateOrEnrollRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivateOrEnrollRequest>() {

    /**
     * selectName returns a name's position in this list, so the when branches in fromJson (0 to 3)
     * depend on this order; reordering the names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardNumber",
            "expirationMonth",
            "expirationYear",
            "pin")

    /**
     * The same String adapter serves both cardNumber and pin; the last argument names the first
     * field that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "cardNumber")

    /**
     * Shared by expirationMonth and expirationYear.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "expirationMonth")

    /**
     * The capacity 45 is the exact length of the result: 21 characters for the prefix, 23 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ActivateOrEnrollRequest").append(')') }

    override fun fromJson(reader: JsonReader): ActivateOrEnrollRequest {
        reader.beginObject()
        var cardNumber: String? = null
        var expirationMonth: Int? = null
        var expirationYear: Int? = null
        var pin: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key fails here at once, while a key that is
                // absent fails only after the loop; a repeated key keeps its last value.
                0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cardNumber", "cardNumber", reader)
                1 -> expirationMonth = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expirationMonth", "expirationMonth", reader)
                2 -> expirationYear = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expirationYear", "expirationYear", reader)
                3 -> pin = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pin", "pin", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, or the next hasNext call would stop on the
                    // skipped value instead of the next name.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the missing-key checks run.
        reader.endObject()
        return ActivateOrEnrollRequest(
                cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber",
                        "cardNumber", reader),
                expirationMonth = expirationMonth ?: throw Util.missingProperty("expirationMonth",
                        "expirationMonth", reader),
                expirationYear = expirationYear ?: throw Util.missingProperty("expirationYear",
                        "expirationYear", reader),
                pin = pin ?: throw Util.missingProperty("pin", "pin", reader)
        )
    }

    /**
     * A null request is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ActivateOrEnrollRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.name("expirationMonth")
        intAdapter.toJson(writer, value_.expirationMonth)
        writer.name("expirationYear")
        intAdapter.toJson(writer, value_.expirationYear)
        writer.name("pin")
        stringAdapter.toJson(writer, value_.pin)
        writer.endObject()
    }
}
