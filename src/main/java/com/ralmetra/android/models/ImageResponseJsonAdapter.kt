/*
 * Reads and writes ImageResponse as a JSON object with an optional image string and a required
 * errors list of ErrorItem. fromJson fails when errors is missing or null, and its mask tracks
 * only whether image was present. If image was present it builds the result directly; if not, it
 * uses a cached reflective constructor that applies image's default.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "errors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  private val listOfErrorItemAdapter: JsonAdapter<List<ErrorItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(),
      "errors")

  @Volatile
  private var constructorRef: Constructor<ImageResponse>? = null

  /**
   * 35 is the exact length: 21 for the prefix, 13 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ImageResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ImageResponse {
    var image: String? = null
    var errors: List<ErrorItem>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          image = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // errors has no default, so it clears no mask bit; an explicit null throws here, and a
          // missing name throws after the loop.
          errors = this.listOfErrorItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("errors", "errors", reader)
        }
      }
    }
    reader.endObject()
    // -2 means only bit 0 was cleared, so image appeared, possibly as an explicit null.
    if (mask0 == -2) {
      return ImageResponse(
        image = image,
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
      )
    } else {
      // Runs when image was absent: bit 0 stays set, so the constructor substitutes image's
      // default.
      val localConstructorRef = this.constructorRef
      val constructorRef =
          localConstructorRef ?: ImageResponse::class.java.getDeclaredConstructor(String::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }

      return constructorRef.newInstance(image, errors ?: throw Util.missingProperty("errors", "errors", reader),
           mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ImageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    this.nullableStringAdapter.toJson(writer, value_.image)

    writer.name("errors")
    this.listOfErrorItemAdapter.toJson(writer, value_.errors)

    writer.endObject()
  }
}
