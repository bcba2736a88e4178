/*
 * Maps JSON objects to Disclaimer and back with Moshi. The JSON key "disclaimerId" stands for the
 * id property, and "text" and "superscript" share one nullable String adapter. All three fields
 * accept JSON null. Reading tracks in a bit mask which of the three keys appeared. When any key is
 * missing, the Kotlin default-argument constructor is found by reflection, cached, and fills each
 * missing field with Disclaimer's default.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisclaimerJsonAdapter(
    moshi: Moshi, 
) : JsonAdapter<Disclaimer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("disclaimerId", "text", "superscript")

    /**
     * The boxed Int type lets a JSON null decode to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<Disclaimer>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Disclaimer").append(')')
    }

    override fun fromJson(reader: JsonReader): Disclaimer {
        var id: Int? = null
        var text: String? = null
        var superscript: String? = null
      var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    superscript = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
      // 0xfffffff8 means the three low bits are cleared, so every key was present; for example,
      // {"text":"a"} leaves 0xfffffffd and takes the reflective path.
      return if (mask0 == 0xfffffff8.toInt()) {
        Disclaimer(
            id = id,
            text = text,
            superscript = superscript
        )
      } else {
          // These parameter types must match Disclaimer's default-argument constructor exactly:
          // boxed Int, two Strings, the mask int and the marker.
          val localConstructor: Constructor<Disclaimer> = this.constructorRef ?:
            Disclaimer::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
          localConstructor.newInstance(
              id,
              text,
              superscript,
              mask0,
              null
              )

      }
    }

    override fun toJson(writer: JsonWriter, value: Disclaimer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Uses the same key that fromJson reads, so written output reads back into id.
        writer.name("disclaimerId")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("superscript")
        nullableStringAdapter.toJson(writer, value.superscript)
        writer.endObject()
    }
}
