/*
 * Converts PasswordRule to and from a JSON object with two required string keys. fromJson gathers
 * each key into a local as it appears, skips unknown keys, and builds the rule only after the
 * object closes; toJson writes both keys in a fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PasswordRuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PasswordRule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("displayText", "regex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayText")

  public override fun toString(): String = "GeneratedJsonAdapter(PasswordRule)"

  public override fun fromJson(reader: JsonReader): PasswordRule {
    var displayText: String? = null
    var regex: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for displayText, 1 for regex and -1 for any other name; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          val _tmp0 = stringAdapter.fromJson(reader)
          // A JSON null is rejected with the key and the reader path instead of being stored.
          displayText = _tmp0 ?: throw Util.unexpectedNull("displayText", "displayText", reader)
        }
        1 -> {
          val _tmp1 = stringAdapter.fromJson(reader)
          regex = _tmp1 ?: throw Util.unexpectedNull("regex", "regex", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws here, so {"displayText":"x"} on its own fails on regex.
    return PasswordRule(
        displayText = displayText ?: throw Util.missingProperty("displayText", "displayText",
            reader),
        regex = regex ?: throw Util.missingProperty("regex", "regex", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PasswordRule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayText")
    stringAdapter.toJson(writer, value_.displayText)
    writer.name("regex")
    stringAdapter.toJson(writer, value_.regex)
    writer.endObject()
  }
}
