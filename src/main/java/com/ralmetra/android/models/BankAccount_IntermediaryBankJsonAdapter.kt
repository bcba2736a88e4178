/*
 * Converts between JSON objects and BankAccount.IntermediaryBank values through Moshi; the type
 * has twelve nullable properties, eleven strings and the Int? countryId. fromJson records each key
 * it reads by clearing one bit of a mask. When all twelve keys were present it calls the plain
 * constructor; otherwise it calls the reflected defaults constructor cached in constructorRef and
 * passes the mask, so absent properties take their declared defaults. toJson writes all twelve
 * keys in options order.
 */
package com.ralmetra.android.models

import com.ralmetra.android.models.BankAccount.IntermediaryBank
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BankAccount_IntermediaryBankJsonAdapter(moshi: Moshi) :
    JsonAdapter<IntermediaryBank>() {
  /**
   * The index in this list equals the when branch and the mask bit: key i clears 1 shl i, so
   * "countryIso" at index 11 clears 0x800. Unlike the Beneficiary adapter, "stateOrProvince" maps
   * to a property of the same name here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "address", "postalCode",
      "city", "stateOrProvince", "localRoutingNumber", "swiftCode", "swiftBranchDetails",
      "accountNumberIBAN", "country", "countryId", "countryIso")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "countryId")

  @Volatile
  private var constructorRef: Constructor<IntermediaryBank>? = null

  /**
   * No property here is non-null, so a JSON null for any known key is stored as null and never
   * raises an error; unknown keys are skipped with their values.
   */
  override fun fromJson(reader: JsonReader): IntermediaryBank {
    var name: String? = null
    var address: String? = null
    var postalCode: String? = null
    var city: String? = null
    var stateOrProvince: String? = null
    var localRoutingNumber: String? = null
    var swiftCode: String? = null
    var swiftBranchDetails: String? = null
    var accountNumberIBAN: String? = null
    // Starts with all bits set; each known key read clears its own bit, and a duplicate key leaves
    // the bit cleared while the last value wins.
    var mask0 = -1
    var country: String? = null
    var countryId: Int? = null
    var countryIso: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          stateOrProvince = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        5 -> {
          localRoutingNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }
        6 -> {
          swiftCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0040.inv()
        }
        7 -> {
          swiftBranchDetails = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0080.inv()
        }
        8 -> {
          accountNumberIBAN = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0100.inv()
        }
        9 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0200.inv()
        }
        10 -> {
          countryId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0400.inv()
        }
        11 -> {
          countryIso = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0800.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Twelve keys clear bits 0 through 11, and -1 with 0xFFF removed is -0x1000. If countryId is
    // missing, for example, bit 0x400 stays set, mask0 is -0x1000 | 0x400 = -0xC00, and the
    // defaults constructor runs.
    if (mask0 == -0x1000) {
      return IntermediaryBank(
        name = name,
        address = address,
        postalCode = postalCode,
        city = city,
        stateOrProvince = stateOrProvince,
        localRoutingNumber = localRoutingNumber,
        swiftCode = swiftCode,
        swiftBranchDetails = swiftBranchDetails,
        accountNumberIBAN = accountNumberIBAN,
        country = country,
        countryId = countryId,
        countryIso = countryIso
      )
    } else {
      // The lookup lists the twelve property types, then the primitive int mask and the marker
      // class. The result is kept in constructorRef, so in the usual case reflection runs once per
      // adapter instance.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<IntermediaryBank> =
          this.constructorRef ?:
          IntermediaryBank::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Passing mask0 makes the constructor use declared defaults for every parameter whose bit is
      // still set; null fills the marker slot.
      return localConstructor.newInstance(
        name,
        address,
        postalCode,
        city,
        stateOrProvince,
        localRoutingNumber,
        swiftCode,
        swiftBranchDetails,
        accountNumberIBAN,
        country,
        countryId,
        countryIso,
        mask0,
        null
      )
    }
  }

  /**
   * Writes all twelve keys with the same names and order as options. Every value goes through a
   * nullable adapter, so null properties reach the writer as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: IntermediaryBank?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("stateOrProvince")
    nullableStringAdapter.toJson(writer, value_.stateOrProvince)
    writer.name("localRoutingNumber")
    nullableStringAdapter.toJson(writer, value_.localRoutingNumber)
    writer.name("swiftCode")
    nullableStringAdapter.toJson(writer, value_.swiftCode)
    writer.name("swiftBranchDetails")
    nullableStringAdapter.toJson(writer, value_.swiftBranchDetails)
    writer.name("accountNumberIBAN")
    nullableStringAdapter.toJson(writer, value_.accountNumberIBAN)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("countryId")
    nullableIntAdapter.toJson(writer, value_.countryId)
    writer.name("countryIso")
    nullableStringAdapter.toJson(writer, value_.countryIso)
    writer.endObject()
  }

  /**
   * Capacity 50 fits exactly: 21 characters for the prefix, 28 for "BankAccount.IntermediaryBank"
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("BankAccount.IntermediaryBank").append(')')
  }
}
