/*
 * Converts GetCountryStateProvincesResponse to and from JSON with one key, stateProvinces, read
 * through a list adapter built for List<StateProvince>. fromJson uses a mask to track whether the
 * key arrived. If it did, fromJson calls the primary constructor. Otherwise it calls a
 * reflectively found defaults constructor, cached in constructorRef, so the property gets its
 * declared empty-list default.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.StateProvince
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCountryStateProvincesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetCountryStateProvincesResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("stateProvinces")
    /**
     * Built once per adapter from the Moshi instance; each element goes through the adapter Moshi
     * resolves for StateProvince.
     */
    private val listOfStateProvinceAdapter:
            JsonAdapter<List<StateProvince>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, StateProvince::class.java
            ),
            emptySet(), "stateProvinces"
        )

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetCountryStateProvincesResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetCountryStateProvincesResponse)"
    }

    override fun fromJson(reader: JsonReader): GetCountryStateProvincesResponse {
        var stateProvinces: List<StateProvince>? = null
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the empty-list
                    // default; only an absent key gets the default.
                    stateProvinces = listOfStateProvinceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "stateProvinces", "stateProvinces",
                            reader
                        )
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, so the key was read and the cast below cannot see null; for
        // {} the mask stays -1 and the else branch runs.
        if (mask == -2) {
            return GetCountryStateProvincesResponse(stateProvinces as List<StateProvince>)
        } else {
            // Missing properties fall back to the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructorRef: Constructor<GetCountryStateProvincesResponse> =
                this.constructorRef ?: GetCountryStateProvincesResponse::class.java
                    .getDeclaredConstructor(List::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return constructorRef.newInstance(stateProvinces, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetCountryStateProvincesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stateProvinces")
        listOfStateProvinceAdapter.toJson(writer, value_.stateProvinces)
        writer.endObject()
    }
}
