/*
 * Deserializes only the value stored under one top-level key of a JSON object response and hands
 * that value to the given Moshi adapter. The reader is closed after parsing, including when the
 * key is missing and JsonDataException is thrown.
 */
package com.ralmetra.android.network.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter

internal class RootKeyResponseBodyConverter<T>(
    private val rootKey: String,
    private val jsonAdapter: JsonAdapter<T>
) : Converter<ResponseBody, T> {

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        val jsonReader = JsonReader.of(value.source())

        return jsonReader.use { reader ->
            reader.beginObject()

            if (advanceToRootKeyIndex(reader)) {
                jsonAdapter.fromJson(reader) as T
            } else throw JsonDataException("Root key \"$rootKey\" was not found.")
        }
    }

    @Throws(IOException::class)
    private fun advanceToRootKeyIndex(jsonReader: JsonReader): Boolean {
        // Example: with rootKey "data" and the body {"meta":{...},"data":{...}}, "meta" and its
        // value are skipped, then selectName consumes "data" and leaves the reader at its value.
        // Only top-level names are checked.
        while (jsonReader.hasNext()) {
            // selectName returns -1 when the current name is not the root key
            if (-1 != jsonReader.selectName(JsonReader.Options.of(rootKey))) {
                return true
            }
            jsonReader.skipName()
            jsonReader.skipValue()
        }

        return false
    }
}
