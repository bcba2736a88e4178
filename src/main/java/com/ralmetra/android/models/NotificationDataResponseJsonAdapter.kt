/*
 * Reads and writes NotificationDataResponse JSON through Moshi, handing the data object and the
 * error list to adapters obtained from the Moshi instance at construction. fromJson walks the
 * object's keys and skips unknown ones. It records in mask0 whether data appeared, then builds the
 * instance with the primary constructor or, if data was absent, with the reflective defaults
 * constructor cached in constructorRef. toJson writes data then errors.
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

class NotificationDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationDataResponse>() {
    /**
     * Index order matters: selectName returns 0 for data and 1 for errors, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "errors")

    private val nullableNotificationDataAdapter: JsonAdapter<NotificationData?> =
        moshi.adapter(NotificationData::class.java,
        emptySet(), "data")

    private val listOfErrorAdapter: JsonAdapter<List<Error>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java),
        emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<NotificationDataResponse>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("NotificationDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationDataResponse {
        var data: NotificationData? = null
        var errors: List<Error>? = null
        // A cleared bit marks a parameter read from JSON; set bits fall back to the default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableNotificationDataAdapter.fromJson(reader)
                    // Clears bit 0, so mask0 goes from -1 to 0xfffffffe; this marks data as
                    // supplied even when the JSON value was null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // errors has no default and sets no mask bit; an explicit JSON null throws here,
                // and an absent key throws after the loop.
                1 -> errors = listOfErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
                        "errors", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when the data key was read, so every parameter is known and the plain
        // constructor is enough.
        return if (mask0 == 0xfffffffe.toInt()) {
            NotificationDataResponse(
                data = data,
                errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
            )
        } else {
            // A missing data key leaves mask0 at -1; the defaults constructor takes that mask plus
            // a trailing null marker and uses data's declared default instead.
            val localConstructor: Constructor<NotificationDataResponse> =
                this.constructorRef ?: NotificationDataResponse::class.java.getDeclaredConstructor(
                        NotificationData::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            localConstructor.newInstance(
                data,
                errors ?: throw Util.missingProperty("errors", "errors", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NotificationDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableNotificationDataAdapter.toJson(writer, value_.data)
        writer.name("errors")
        listOfErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
