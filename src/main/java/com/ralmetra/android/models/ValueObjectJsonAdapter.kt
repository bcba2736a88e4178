/*
 * Reads and writes a PhoneObject as a JSON object holding "type", "number" and a nested "country"
 * object, walking the tokens directly without adapters from Moshi. fromJson collects each known
 * field into a nullable local and skips unknown keys. parseCountry does the same for the nested
 * object. If any required field is missing, each reader returns null instead of throwing, and a
 * null country then makes the phone itself null. When a key repeats, the last value wins. toJson
 * hands the nested object to writeCountry.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ValueObjectJsonAdapter() : JsonAdapter<PhoneObject>() {
  override fun fromJson(reader: JsonReader): PhoneObject? {
    reader.beginObject()
    var type: Int? = null
    var number: String? = null
    var phoneCountry: Country? = null
    while (reader.hasNext()) {
      // Keys are compared as exact strings, so a key differing only in case falls to skipValue.
      when (reader.nextName()) {
        "type" -> type = reader.nextInt()
        "number" -> number = reader.nextString()
        "country" -> phoneCountry = parseCountry(reader)
        else -> reader.skipValue()
      }
    }
    reader.endObject()
    // All three fields are required. For example, an object with only "type" and "number" yields
    // null, not an exception.
    return if (type != null && number != null && phoneCountry != null) {
      PhoneObject(
        type = type,
        number = number,
        phoneCountry = phoneCountry
      )
    } else {
      null
    }
  }

  override fun toJson(writer: JsonWriter, value: PhoneObject?) {
    if (value == null) {
      // A null phone is written as a JSON null instead of throwing, which makes this adapter
      // null-tolerant without nullSafe.
      writer.nullValue()
      return
    } else {
      writer.beginObject()
      writer.name("type").value(value.type)
      writer.name("number").value(value.number)
      writer.name("country")
      writeCountry(writer, value.phoneCountry)
      writer.endObject()
    }
  }

  /**
   * Expects the reader to be positioned on an object. A JSON null or any other token in "country"
   * makes beginObject throw.
   */
  private fun parseCountry(reader: JsonReader): Country? {
    var countryId: Int? = null
    var countryCodeA2: String? = null
    var countryCodeA3: String? = null
    var countryName: String? = null
    var numericCode: String? = null
    var phoneCode: String? = null
    var iso: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.nextName()) {
        "id" -> countryId = reader.nextInt()
        "code" -> countryCodeA2 = reader.nextString()
        "name" -> countryName = reader.nextString()
        "numericCode" -> numericCode = reader.nextStringOrNull()
        "phoneCode" -> phoneCode = reader.nextString()
        "iso" -> iso = reader.nextString()
        "isoCode" -> countryCodeA3 = reader.nextString()
        else -> reader.skipValue()
      }
    }
    reader.endObject()
    // "isoCode" is required to be present but is not passed to the constructor
    return if (countryId != null && countryCodeA2 != null && countryName != null && phoneCode != null && iso != null && countryCodeA3 != null) {
      Country(
        countryId,
        countryCodeA2,
        countryName,
        numericCode,
        phoneCode,
        iso
      )
    } else {
      null
    }
  }

  /**
   * Every field goes through a safe call, so a null country still produces an object whose values
   * are all null. Whether those null-valued names appear depends on the writer's serializeNulls
   * setting.
   */
  private fun writeCountry(writer: JsonWriter, country: Country?) {
    writer.apply {
      beginObject()
      name("id").value(country?.id)
      name("code").value(country?.code)
      name("name").value(country?.name)
      name("phoneCode").value(country?.phoneCode)
      name("iso").value(country?.iso)
      name("isoCode").value(country?.isoCode)
      endObject()
    }
  }

  /**
   * Consumes an explicit JSON null and returns null. Any other token goes to nextString, so
   * "numericCode": null gives null while "numericCode": "123" gives "123".
   */
  private fun JsonReader.nextStringOrNull(): String? = if (this.peek() == JsonReader.Token.NULL) {
    this.nextNull<String>()
  } else {
    this.nextString()
  }
}
