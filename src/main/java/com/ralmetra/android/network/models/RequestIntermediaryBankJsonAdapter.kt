/*
 * Converts RequestIntermediaryBank objects to and from JSON with Moshi, mapping twelve JSON keys
 * onto constructor parameters of the same names. fromJson reads the object once. It matches each
 * key against the options table and decodes the value with a shared nullable string adapter, or
 * with a nullable Int adapter for countryId. toJson writes every key back in the same order. Every
 * property accepts null, so no key is required when reading.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestIntermediaryBankJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestIntermediaryBank>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order. Inserting a key in the middle would shift every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("swiftBranchDetails",
      "swiftCode", "accountNumberIBAN", "name", "address", "country", "countryId", "countryIso",
      "city", "stateOrProvince", "postalCode", "localRoutingNumber")

  /**
   * One nullable adapter is shared by all eleven string properties, so a JSON null for any of them
   * simply yields a null property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "swiftBranchDetails")

  /**
   * The boxed Integer type lets a JSON null for countryId decode to null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "countryId")

  override fun toString(): String = "GeneratedJsonAdapter(${"RequestIntermediaryBank"})"

  /**
   * Every property starts as null, so a key absent from the input leaves that property null. If a
   * key repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): RequestIntermediaryBank {
    var swiftBranchDetails: String? = null
    var swiftCode: String? = null
    var accountNumberIBAN: String? = null
    var name: String? = null
    var address: String? = null
    var country: String? = null
    var countryId: Int? = null
    var countryIso: String? = null
    var city: String? = null
    var stateOrProvince: String? = null
    var postalCode: String? = null
    var localRoutingNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not listed, which leads
      // to the skip branch.
      when (reader.selectName(options)) {
        0 -> swiftBranchDetails = nullableStringAdapter.fromJson(reader)
        1 -> swiftCode = nullableStringAdapter.fromJson(reader)
        2 -> accountNumberIBAN = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> address = nullableStringAdapter.fromJson(reader)
        5 -> country = nullableStringAdapter.fromJson(reader)
        6 -> countryId = nullableIntAdapter.fromJson(reader)
        7 -> countryIso = nullableStringAdapter.fromJson(reader)
        8 -> city = nullableStringAdapter.fromJson(reader)
        9 -> stateOrProvince = nullableStringAdapter.fromJson(reader)
        10 -> postalCode = nullableStringAdapter.fromJson(reader)
        11 -> localRoutingNumber = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key. For
          // example, an unknown nested object is consumed whole.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace lets a caller reading an enclosing array or object continue at
    // the right token.
    reader.endObject()
    return RequestIntermediaryBank(
        swiftBranchDetails = swiftBranchDetails,
        swiftCode = swiftCode,
        accountNumberIBAN = accountNumberIBAN,
        name = name,
        address = address,
        country = country,
        countryId = countryId,
        countryIso = countryIso,
        city = city,
        stateOrProvince = stateOrProvince,
        postalCode = postalCode,
        localRoutingNumber = localRoutingNumber
    )
  }

  /**
   * A null root is rejected rather than written as JSON null, so on its own this adapter can only
   * serialize a present object.
   */
  override fun toJson(writer: JsonWriter, value_: RequestIntermediaryBank?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, using the exact JSON spellings that
    // fromJson matches.
    writer.beginObject()
    writer.name("swiftBranchDetails")
    nullableStringAdapter.toJson(writer, value_.swiftBranchDetails)
    writer.name("swiftCode")
    nullableStringAdapter.toJson(writer, value_.swiftCode)
    writer.name("accountNumberIBAN")
    nullableStringAdapter.toJson(writer, value_.accountNumberIBAN)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("countryId")
    nullableIntAdapter.toJson(writer, value_.countryId)
    writer.name("countryIso")
    nullableStringAdapter.toJson(writer, value_.countryIso)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("stateOrProvince")
    nullableStringAdapter.toJson(writer, value_.stateOrProvince)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("localRoutingNumber")
    nullableStringAdapter.toJson(writer, value_.localRoutingNumber)
    writer.endObject()
  }
}
