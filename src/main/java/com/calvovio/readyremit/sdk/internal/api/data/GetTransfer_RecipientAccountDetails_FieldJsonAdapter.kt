/*
 * Converts between a JSON object with the keys id, name, type and value and a
 * GetTransfer.RecipientAccountDetails.Field using Moshi. fromJson collects the keys, in any order,
 * into locals and records in a bitmask whether value appeared. It then calls either the plain
 * constructor or a reflected default-argument constructor cached in constructorRef. toJson writes
 * the four keys back in one fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [GetTransfer.RecipientAccountDetails.Field].
 *
 * The `value` is `Any` to accept any non-null JSON value. The `name` is nullable.
 */
public class GetTransfer_RecipientAccountDetails_FieldJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetTransfer.RecipientAccountDetails.Field>() {
  /**
   * Each key's position is the index selectName returns, so the when branches 0 to 3 depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef:
      Constructor<GetTransfer.RecipientAccountDetails.Field>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetTransfer.RecipientAccountDetails.Field)"

  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun fromJson(reader: JsonReader): GetTransfer.RecipientAccountDetails.Field {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var value: Any? = null
    // Begins at -1 with every bit set, so every defaultable parameter takes its default; reading
    // value clears bit 3, leaving 0xfffffff7, which is -9.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null id throws here, while an absent id is reported only after endObject;
          // a repeated key overwrites the earlier one.
          id = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("id", "id", reader)
        }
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
    // True only when value was read; if value is absent, mask0 stays -1 and parsing falls through
    // to the default-constructor path.
    if (mask0 == 0xfffffff7.toInt()) {
      return GetTransfer.RecipientAccountDetails.Field(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value as Any
      )
    }
    val localConstructor: Constructor<GetTransfer.RecipientAccountDetails.Field> =
        this.constructorRef ?:
        GetTransfer.RecipientAccountDetails.Field::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Any::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // With bit 3 still set, this constructor replaces the null value with the property's default;
    // the last argument fills the marker parameter.
    return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      name,
      type ?: throw Util.missingProperty("type", "type", reader),
      value,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetTransfer.RecipientAccountDetails.Field?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    // A null name is written as JSON null, or dropped with its key when the writer does not
    // serialize nulls.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    anyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
