/*
 * Maps a JSON object with the keys id, name, type and value onto a
 * GetTransfer.RecipientDetails.Field and back through Moshi. Parsing stores each known key in a
 * local and notes in mask0 whether value was seen. It then picks between the ordinary constructor
 * and a reflective default-argument constructor held in constructorRef. Serializing emits the same
 * four keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [GetTransfer.RecipientDetails.Field].
 *
 * The `value` is `Any` to accept any non-null JSON value.
 */
public class GetTransfer_RecipientDetails_FieldJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetTransfer.RecipientDetails.Field>() {
  /**
   * selectName returns the index of the matched key in this list, or -1 for any other key, and
   * that result drives the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")

  /**
   * Null until the first object that omits value; the lookup result is stored and reused by later
   * calls.
   */
  @Volatile
  private var constructorRef:
      Constructor<GetTransfer.RecipientDetails.Field>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetTransfer.RecipientDetails.Field)"

  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun fromJson(reader: JsonReader): GetTransfer.RecipientDetails.Field {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var value: Any? = null
    // Bit 3 stands for value; the -1 start marks it as needing its default until the value branch
    // clears it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("id", "id", reader)
        }
        // Unlike id and type, an explicit JSON null for name is accepted and kept as null.
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
          value = anyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("value__", "value", reader)
          // Clear bit 3: `value` was supplied, so its default is not needed.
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
    // Example: input with all four keys leaves mask0 at -9, so this direct call is used; value is
    // non-null here because its branch throws on null.
    if (mask0 == 0xfffffff7.toInt()) {
      return GetTransfer.RecipientDetails.Field(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value as Any
      )
    }
    val localConstructor: Constructor<GetTransfer.RecipientDetails.Field> =
        this.constructorRef ?:
        GetTransfer.RecipientDetails.Field::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Any::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Reached only when value was missing; id and type are still checked, and the constructor
    // fills value from its default.
    return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      name,
      type ?: throw Util.missingProperty("type", "type", reader),
      value,
      mask0,
      null
    )
  }

  /**
   * Rejects a null object rather than writing JSON null; keys are written in the order id, name,
   * type, value.
   */
  override fun toJson(writer: JsonWriter, value_: GetTransfer.RecipientDetails.Field?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    anyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
