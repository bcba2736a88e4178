/*
 * Converts between JSON objects and BankAccount.Beneficiary values through Moshi. fromJson walks
 * the object's keys and maps each one through the options table to a local variable. For each key
 * it reads, it clears that key's bit in a mask. When every key was present it builds the object
 * through the plain constructor; otherwise it uses the reflected defaults constructor, which is
 * cached in constructorRef. toJson writes all 23 properties back under the same key names, in
 * options order. The shared Moshi adapters do the parsing and printing of each single value.
 */
package com.ralmetra.android.models

import com.ralmetra.android.models.BankAccount.Beneficiary
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BankAccount_BeneficiaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<Beneficiary>() {
  /**
   * The position of a key in this list sets both the index selectName returns and the mask bit for
   * that key: key i clears bit 1 shl i, so "specifyVAT" at index 10 clears 0x400. The JSON key
   * "stateOrProvince" feeds the state property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "address", "city",
      "stateOrProvince", "postalCode", "phoneNumber", "contactName", "idNumber", "invoiceDate",
      "invoiceNumber", "specifyVAT", "country", "countryIso", "countryId", "beneficiaryTypeTitle",
      "patronymicName", "residentialStatusId", "residentialStatusTitle",
      "natureOfRelationshipTypeId", "natureOfRelationshipTitle", "typeId", "paymentReference",
      "localRoutingNumber")

  /**
   * One nullable String adapter is shared by all nineteen String? properties, both when reading
   * and when writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Used only for specifyVAT; fromJson turns a null result into a JsonDataException instead of
   * storing it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "specifyVAT")

  /**
   * Boxed Int adapter, so countryId and residentialStatusId can carry JSON null in both
   * directions.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "countryId")

  /**
   * Primitive int adapter used only for natureOfRelationshipTypeId, which is rejected when the
   * JSON gives null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "natureOfRelationshipTypeId")

  @Volatile
  private var constructorRef: Constructor<Beneficiary>? = null

  /**
   * The mask starts at -1, with all bits set, and each known key read clears its bit. A bit still
   * set at the end means the key never appeared, so the defaults constructor is told to use that
   * parameter's declared default.
   */
  override fun fromJson(reader: JsonReader): Beneficiary {
    var name: String? = null
    var address: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    var phoneNumber: String? = null
    var contactName: String? = null
    var idNumber: String? = null
    var invoiceDate: String? = null
    var invoiceNumber: String? = null
    // Starts false so there is a value to pass; when the key is absent, bit 0x400 stays set and
    // the defaults constructor is asked to use its default instead.
    var specifyVAT: Boolean = false
    var mask0 = -1
    var country: String? = null
    var countryIso: String? = null
    var countryId: Int? = null
    var beneficiaryTypeTitle: String? = null
    var patronymicName: String? = null
    var residentialStatusId: Int? = null
    var residentialStatusTitle: String? = null
    // Starts at 0 rather than null because the reflected constructor takes a primitive int in this
    // slot and cannot receive null when the key is absent; bit 0x40000 then stays set.
    var natureOfRelationshipTypeId: Int? = 0
    var natureOfRelationshipTitle: String? = null
    var typeId: String? = null
    var paymentReference: String? = null
    var localRoutingNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate key overwrites the earlier value and clears an already clear bit, so the last
      // occurrence wins.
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
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        5 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }
        6 -> {
          contactName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0040.inv()
        }
        7 -> {
          idNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0080.inv()
        }
        8 -> {
          invoiceDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0100.inv()
        }
        9 -> {
          invoiceNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0200.inv()
        }
        10 -> {
          // A JSON null here raises a JsonDataException naming specifyVAT rather than falling back
          // to false.
          specifyVAT = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("specifyVAT", "specifyVAT", reader)
          mask0 = mask0 and 0x0400.inv()
        }
        11 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0800.inv()
        }
        12 -> {
          countryIso = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          countryId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          beneficiaryTypeTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          patronymicName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          residentialStatusId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          residentialStatusTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          // Same rule as specifyVAT: a null result becomes a JsonDataException, so the variable
          // never holds null after this branch.
          natureOfRelationshipTypeId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("natureOfRelationshipTypeId", "natureOfRelationshipTypeId",
                  reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          natureOfRelationshipTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          typeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          paymentReference = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          localRoutingNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        -1 -> {
          // Keys not in options are dropped together with their value, whatever its shape, so
          // unknown fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all 23 keys clears bits 0 through 22, which leaves -1 with 0x7FFFFF removed, that is
    // -0x800000; only then does the plain constructor run. For input holding just name and city,
    // mask0 is -1 & ~0x1 & ~0x4 = -6, so the else branch is taken.
    if (mask0 == -0x800000) {
      return Beneficiary(
        name = name,
        address = address,
        city = city,
        state = state,
        postalCode = postalCode,
        phoneNumber = phoneNumber,
        contactName = contactName,
        idNumber = idNumber,
        invoiceDate = invoiceDate,
        invoiceNumber = invoiceNumber,
        specifyVAT = specifyVAT,
        country = country,
        countryIso = countryIso,
        countryId = countryId,
        beneficiaryTypeTitle = beneficiaryTypeTitle,
        patronymicName = patronymicName,
        residentialStatusId = residentialStatusId,
        residentialStatusTitle = residentialStatusTitle,
        natureOfRelationshipTypeId = natureOfRelationshipTypeId!!,
        natureOfRelationshipTitle = natureOfRelationshipTitle,
        typeId = typeId,
        paymentReference = paymentReference,
        localRoutingNumber = localRoutingNumber
      )
    } else {
      // The parameter types list the 23 properties in declaration order, then the primitive int
      // mask and the marker class that together pick Kotlin's defaults constructor. The primitive
      // and boxed classes must match each property's type, or the lookup fails.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Beneficiary> =
          this.constructorRef ?:
          Beneficiary::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stored so later calls skip the reflective lookup.
          this.constructorRef = it
        }
      // The mask tells the constructor which parameters to replace with defaults, and the final
      // null fills the marker slot. Any exception thrown inside the constructor arrives wrapped in
      // InvocationTargetException, as with any reflective call.
      return localConstructor.newInstance(
        name,
        address,
        city,
        state,
        postalCode,
        phoneNumber,
        contactName,
        idNumber,
        invoiceDate,
        invoiceNumber,
        specifyVAT,
        country,
        countryIso,
        countryId,
        beneficiaryTypeTitle,
        patronymicName,
        residentialStatusId,
        residentialStatusTitle,
        natureOfRelationshipTypeId,
        natureOfRelationshipTitle,
        typeId,
        paymentReference,
        localRoutingNumber,
        mask0,
        null
      )
    }
  }

  /**
   * Writes every property under the key names that fromJson accepts, including "stateOrProvince"
   * for the state property.
   */
  override fun toJson(writer: JsonWriter, value_: Beneficiary?) {
    // Null is refused outright; callers that may hold null need the nullSafe() wrapper around this
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("stateOrProvince")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("contactName")
    nullableStringAdapter.toJson(writer, value_.contactName)
    writer.name("idNumber")
    nullableStringAdapter.toJson(writer, value_.idNumber)
    writer.name("invoiceDate")
    nullableStringAdapter.toJson(writer, value_.invoiceDate)
    writer.name("invoiceNumber")
    nullableStringAdapter.toJson(writer, value_.invoiceNumber)
    writer.name("specifyVAT")
    // specifyVAT and, further down, natureOfRelationshipTypeId go through non-null adapters, so
    // they are always written as a boolean and a number.
    booleanAdapter.toJson(writer, value_.specifyVAT)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("countryIso")
    nullableStringAdapter.toJson(writer, value_.countryIso)
    writer.name("countryId")
    nullableIntAdapter.toJson(writer, value_.countryId)
    writer.name("beneficiaryTypeTitle")
    nullableStringAdapter.toJson(writer, value_.beneficiaryTypeTitle)
    writer.name("patronymicName")
    nullableStringAdapter.toJson(writer, value_.patronymicName)
    writer.name("residentialStatusId")
    nullableIntAdapter.toJson(writer, value_.residentialStatusId)
    writer.name("residentialStatusTitle")
    nullableStringAdapter.toJson(writer, value_.residentialStatusTitle)
    writer.name("natureOfRelationshipTypeId")
    intAdapter.toJson(writer, value_.natureOfRelationshipTypeId)
    writer.name("natureOfRelationshipTitle")
    nullableStringAdapter.toJson(writer, value_.natureOfRelationshipTitle)
    writer.name("typeId")
    nullableStringAdapter.toJson(writer, value_.typeId)
    writer.name("paymentReference")
    nullableStringAdapter.toJson(writer, value_.paymentReference)
    writer.name("localRoutingNumber")
    nullableStringAdapter.toJson(writer, value_.localRoutingNumber)
    writer.endObject()
  }

  /**
   * Capacity 45 is the exact length: 21 characters for "GeneratedJsonAdapter(", 23 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("BankAccount.Beneficiary").append(')')
  }
}
