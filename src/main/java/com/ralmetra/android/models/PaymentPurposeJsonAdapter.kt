/*
 * Reads and writes PaymentPurpose as a JSON object with the keys id and name; this is the class
 * Moshi loads for the @JsonClass annotation. Unknown keys are skipped. A missing id becomes 0,
 * matching the constructor default, while a missing or null name throws.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentPurposeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentPurpose>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun toString(): String = "GeneratedJsonAdapter(PaymentPurpose)"

  public override fun fromJson(reader: JsonReader): PaymentPurpose {
    var id: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The int adapter reads with nextInt, so a null, a fraction or a number outside the Int
          // range throws; an id that is present is never quietly replaced by 0.
          val _tmp0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          id = _tmp0
        }
        1 -> {
          val _tmp1 = stringAdapter.fromJson(reader)
          name = _tmp1 ?: throw Util.unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"Rent"} gives PaymentPurpose(0, "Rent"), while {"id":5} throws
    // missingProperty for name.
    return PaymentPurpose(
        id = id ?: 0,
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentPurpose?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
