/*
 * Reads and writes OptInAppMessage as a JSON object with the single key message, passing the
 * nested object to the InAppMessage adapter from Moshi. Decoding tracks in a one-bit mask whether
 * message appeared and then picks either the primary constructor or the reflective defaults
 * constructor.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptInAppMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OptInAppMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val nullableInAppMessageAdapter: JsonAdapter<InAppMessage?> =
        moshi.adapter(InAppMessage::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<OptInAppMessage>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OptInAppMessage")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): OptInAppMessage {
        var message: InAppMessage? = null

        // Bit 0 is cleared once message is read; any other key is skipped along with its value.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = nullableInAppMessageAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFE means bit 0 was cleared, so message was present, even as null. An empty
        // object {} leaves mask at -1 and goes to the defaults path, which still yields message =
        // null.
        if (mask == 0xFFFFFFFE.toInt()) {
            return OptInAppMessage(message)
        } else {
            // The cached constructor is read once into a local; on a miss it is looked up and
            // stored through also, so later decodes skip the reflection.
            val localConstructor = constructorRef
                ?: OptInAppMessage::class.java.getDeclaredConstructor(InAppMessage::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructor.newInstance(message, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OptInAppMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        // The message key is written on every call, even when its value is null.
        nullableInAppMessageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
