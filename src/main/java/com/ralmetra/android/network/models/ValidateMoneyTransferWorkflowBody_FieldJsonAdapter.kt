/*
 * Converts a ValidateMoneyTransferWorkflowBody.Field to and from a JSON object holding a string
 * "serviceProviderFieldId" and a "value" of any JSON type. On read both keys are required and
 * non-null, may arrive in any order, and unknown keys are skipped. Writing always emits both keys
 * in a fixed order.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateMoneyTransferWorkflowBody_FieldJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidateMoneyTransferWorkflowBody.Field>() {
  /**
   * This order sets the selectName indexes: 0 is "serviceProviderFieldId" and 1 is "value".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceProviderFieldId",
      "value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "serviceProviderFieldId")

  /**
   * With Moshi's standard adapter for Any, "value" may be a string, number, boolean, array or
   * object. An object comes back as a Map and a number as a Double, so "value": 5 reads back as
   * 5.0.
   */
  private val anyAdapter: JsonAdapter<Any> = moshi.adapter<Any>(Any::class.java, emptySet(), "value")

  override fun toString(): String = "GeneratedJsonAdapter(ValidateMoneyTransferWorkflowBody.Field)"

  override fun fromJson(reader: JsonReader): ValidateMoneyTransferWorkflowBody.Field {
    var valueInline_serviceProviderFieldId0: String? = null
    var valueInline_value_1: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> valueInline_serviceProviderFieldId0 = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("serviceProviderFieldId", "serviceProviderFieldId", reader)
        1 -> valueInline_value_1 = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue drops an unrecognised key together with its whole
          // value, nested arrays or objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after the whole object is read, so an object holding just "value"
    // fails here on serviceProviderFieldId.
    return ValidateMoneyTransferWorkflowBody.Field(
        serviceProviderFieldId = valueInline_serviceProviderFieldId0 ?: throw
            Util.missingProperty("serviceProviderFieldId", "serviceProviderFieldId", reader),
        value = valueInline_value_1 ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidateMoneyTransferWorkflowBody.Field?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceProviderFieldId")
    stringAdapter.toJson(writer, value_.serviceProviderFieldId)
    writer.name("value")
    anyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
