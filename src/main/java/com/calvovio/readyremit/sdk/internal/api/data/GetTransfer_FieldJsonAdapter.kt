/*
 * Converts a transfer field between a JSON object with the keys id, type, name and value and a
 * GetTransfer.Field instance. fromJson reads the object once through the string and Any adapters
 * obtained from Moshi. It records in a bit mask whether value was read, and that mask picks either
 * the plain constructor or a reflective default-argument constructor that is looked up once and
 * cached in constructorRef. toJson writes the same four keys back in a fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetTransfer_FieldJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTransfer.Field>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<GetTransfer.Field>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetTransfer.Field").append(')') }

  public override fun fromJson(reader: JsonReader): GetTransfer.Field {
    var id: String? = null
    var type: String? = null
    var name: String? = null
    var value_: Any? = null
    // Starts with every bit set. Bit 3 is cleared only after value is read as non-null, so a mask
    // still at -1 after the loop means value was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id throws unexpectedNull at once, while an absent id is
        // reported later by missingProperty; if a key repeats, the last occurrence wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // For name, a JSON null and a missing key both leave null, and neither raises an error.
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> {
          value_ = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          // Clears bit 3: -1 and 0xfffffff7 gives 0xfffffff7, which is -9 as an Int.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -9 means value was read, so the primary constructor is used and the cast of value_
    // cannot fail; a mask of -1 means value was missing and the default-argument path is taken.
    return if (mask0 == 0xfffffff7.toInt()) {
      GetTransfer.Field(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        name = name,
        value = value_ as Any
      )
    } else {
      // Kotlin's default-argument constructor takes the four properties, then the mask marking
      // which parameters fall back to their defaults, then a marker argument that is passed as
      // null.
      val localConstructor: Constructor<GetTransfer.Field> = this.constructorRef ?:
          GetTransfer.Field::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          name,
          value_,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: GetTransfer.Field?) {
    if (`value` == null) {
      // A null Field cannot be written directly; callers must wrap this adapter in nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("name")
    // Whether a null name appears in the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("value")
    anyAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
