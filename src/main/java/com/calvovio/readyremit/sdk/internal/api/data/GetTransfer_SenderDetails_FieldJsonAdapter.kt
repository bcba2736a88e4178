/*
 * Reads and writes a sender-details field of a transfer as JSON with Moshi. fromJson records in
 * mask0 whether value was present. With value present it calls the normal constructor; without it,
 * it calls the Kotlin synthetic default-argument constructor through reflection, so value takes
 * its declared default. id and type are required, and name may be absent or null.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [GetTransfer.SenderDetails.Field], in the shape of its recipient sibling; the
 * constructor order differs: id, type, name, value.
 */
public class GetTransfer_SenderDetails_FieldJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetTransfer.SenderDetails.Field>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<GetTransfer.SenderDetails.Field>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetTransfer.SenderDetails.Field)"

  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun fromJson(reader: JsonReader): GetTransfer.SenderDetails.Field {
    var id: String? = null
    var type: String? = null
    var name: String? = null
    var value: Any? = null
    // All bits start set; bit 3 (0x8) stands for value, and a set bit tells the synthetic
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> {
          // A present value that is JSON null throws; only an absent value falls back to the
          // default.
          value = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
          // Clears bit 3: -1 and 0xfffffff7 gives -9, the number the check after endObject looks
          // for.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when value was read, so every argument is known; JSON without "value" leaves
    // mask0 at -1 and falls through to the reflective path.
    if (mask0 == 0xfffffff7.toInt()) {
      return GetTransfer.SenderDetails.Field(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        name = name,
        value = value as Any
      )
    }
    // The parameter list is the four properties followed by the Int mask and the
    // DefaultConstructorMarker that Kotlin adds for default arguments.
    val localConstructor: Constructor<GetTransfer.SenderDetails.Field> =
        this.constructorRef ?:
        GetTransfer.SenderDetails.Field::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Any::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // value is null here, and the set bit in mask0 makes the constructor use the default instead;
    // the trailing null fills the marker slot.
    return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      type ?: throw Util.missingProperty("type", "type", reader),
      name,
      value,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetTransfer.SenderDetails.Field?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    anyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
