/*
 * Converts UserProfile to and from JSON objects with Moshi, handing each property to a sub-adapter
 * that is looked up from the Moshi instance when the adapter is built. fromJson accepts keys in
 * any order and records in the bitmask mask0 which properties with defaults appeared. After the
 * object ends, it either calls the UserProfile constructor directly, when all of them appeared, or
 * reflectively calls Kotlin's synthetic defaults constructor with the mask, so absent properties
 * get their declared defaults. That reflected constructor is cached in constructorRef across
 * calls. toJson writes every property in one fixed order.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [com.squareup.moshi.JsonAdapter] for [UserProfile].
 */
public class UserProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserProfile>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the when
   * branches in fromJson and, for indices 4 to 19, the bit each branch clears in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userGuid", "externalUserId",
      "firstName", "lastName", "email", "phoneCountryId", "phone", "isMobilePhone", "address",
      "zipPostal", "birthDate", "passportNumber", "passportCountry", "issuedDate", "expirationDate",
      "passportStatus", "userName", "employerName", "validationErrors", "phoneNumbers")

  /**
   * This is the same String lookup as nullableStringAdapter; non-null is enforced only by the
   * explicit null checks in fromJson, which throw for userGuid, externalUserId, firstName and
   * lastName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userGuid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * javaObjectType asks for the boxed Integer adapter, because phoneCountryId may be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "phoneCountryId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isMobilePhone")

  private val addressAdapter: JsonAdapter<UserProfile.Address> =
      moshi.adapter(UserProfile.Address::class.java, emptySet(), "address")

  /**
   * Int::class.java is the primitive int type, used for the non-null passportStatus.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "passportStatus")

  private val listOfErrorAdapter: JsonAdapter<List<Error>> = moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
      "validationErrors")

  private val listOfPhoneObjectAdapter: JsonAdapter<List<PhoneObject>> = moshi.adapter(Types.newParameterizedType(List::class.java, PhoneObject::class.java), emptySet(),
      "phoneNumbers")

  /**
   * Filled lazily on the first fromJson that needs defaults. Volatile lets other threads see the
   * cached constructor; concurrent first calls may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<UserProfile>? = null

  /**
   * The capacity 33 is the exact length: 21 characters for "GeneratedJsonAdapter(", 11 for
   * "UserProfile" and 1 for ")".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserProfile").append(')') }

  @Suppress("ComplexMethod", "LongMethod", "ReturnCount")
  override fun fromJson(reader: JsonReader): UserProfile {
    // Starts with all 32 bits set. Each property that has a default clears the bit equal to its
    // options index when read, from bit 4 for email to bit 19 for phoneNumbers.
    var mask0 = -1
    var userGuid: String? = null
    var externalUserId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phoneCountryId: Int? = null
    var phone: String? = null
    var isMobilePhone: Boolean? = null
    var address: UserProfile.Address? = null
    var zipPostal: String? = null
    var birthDate: String? = null
    var passportNumber: String? = null
    var passportCountry: String? = null
    var issuedDate: String? = null
    var expirationDate: String? = null
    // Starts at 0 rather than null because the reflective call passes it to a primitive int
    // parameter. If the key is absent, bit 15 stays set and the constructor ignores this 0 and
    // uses the declared default.
    var passportStatus: Int? = 0
    var userName: String? = null
    var employerName: String? = null
    var validationErrors: List<Error>? = null
    var phoneNumbers: List<PhoneObject>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value; its bit is already cleared,
      // so the mask is unchanged.
      when (reader.selectName(this.options)) {
        0 -> {
          userGuid = this.stringAdapter.fromJson(reader)
          // A JSON null here fails immediately. An absent key is only caught after endObject,
          // through missingProperty.
          if (userGuid == null) {
            throw Util.unexpectedNull("userGuid", "userGuid", reader)
          }
        }
        1 -> {
          externalUserId = this.stringAdapter.fromJson(reader)
          if (externalUserId == null) {
            throw Util.unexpectedNull("externalUserId", "externalUserId", reader)
          }
        }
        2 -> {
          firstName = this.stringAdapter.fromJson(reader)
          if (firstName == null) {
            throw Util.unexpectedNull("firstName", "firstName", reader)
          }
        }
        3 -> {
          lastName = this.stringAdapter.fromJson(reader)
          if (lastName == null) {
            throw Util.unexpectedNull("lastName", "lastName", reader)
          }
        }
        4 -> {
          email = this.nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so email becomes null rather than its
          // default. Only a missing key keeps the default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          phoneCountryId = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          phone = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isMobilePhone = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          address = this.addressAdapter.fromJson(reader)
          // address, validationErrors and phoneNumbers have defaults but reject an explicit null,
          // so they both throw and clear a bit.
          if (address == null) {
            throw Util.unexpectedNull("address", "address", reader)
          }
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          zipPostal = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          birthDate = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          passportNumber = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          passportCountry = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          issuedDate = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          expirationDate = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          passportStatus = this.intAdapter.fromJson(reader)
          if (passportStatus == null) {
            throw Util.unexpectedNull("passportStatus", "passportStatus", reader)
          }
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          userName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          employerName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          validationErrors = this.listOfErrorAdapter.fromJson(reader)
          if (validationErrors == null) {
            throw Util.unexpectedNull("validationErrors", "validationErrors", reader)
          }

          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          phoneNumbers = this.listOfPhoneObjectAdapter.fromJson(reader)
          if (phoneNumbers == null) {
            throw Util.unexpectedNull("phoneNumbers", "phoneNumbers", reader)
          }

          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfff0000f keeps bits 0 to 3 and 20 to 31 set, with bits 4 to 19 cleared, meaning every
    // defaulted property was read. Example: a payload without "email" leaves bit 4 set, giving
    // 0xfff0001f, so the reflective branch runs instead. The later !! calls are safe because a
    // cleared bit proves each value was stored non-null.
    if (mask0 == 0xfff0000f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserProfile(
          userGuid = userGuid ?: throw Util.missingProperty("userGuid", "userGuid", reader),
          externalUserId = externalUserId ?: throw Util.missingProperty("externalUserId", "externalUserId", reader),
          firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          email = email,
          phoneCountryId = phoneCountryId,
          phone = phone,
          isMobilePhone = isMobilePhone,
          address = address!!,
          zipPostal = zipPostal,
          birthDate = birthDate,
          passportNumber = passportNumber,
          passportCountry = passportCountry,
          issuedDate = issuedDate,
          expirationDate = expirationDate,
          passportStatus = passportStatus!!,
          userName = userName,
          employerName = employerName,
          validationErrors = validationErrors!!,
          phoneNumbers = phoneNumbers!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserProfile> = this.constructorRef ?:
          UserProfile::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
              String::class.java, Boolean::class.javaObjectType, UserProfile.Address::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java,
              String::class.java, String::class.java, List::class.java, List::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The parameter list must mirror UserProfile's constructor in order and type. The last
          // int is the mask and the final type is the marker the compiler appends to a defaults
          // constructor.
          this.constructorRef = it
      }
      // The defaults constructor replaces every argument whose bit is still set in mask0 with that
      // parameter's default. The values passed for those slots, such as null or the preset
      // passportStatus of 0, are discarded.
      return localConstructor.newInstance(
          userGuid ?: throw Util.missingProperty("userGuid", "userGuid", reader),
          externalUserId ?: throw Util.missingProperty("externalUserId", "externalUserId", reader),
          firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          email,
          phoneCountryId,
          phone,
          isMobilePhone,
          address,
          zipPostal,
          birthDate,
          passportNumber,
          passportCountry,
          issuedDate,
          expirationDate,
          passportStatus,
          userName,
          employerName,
          validationErrors,
          phoneNumbers,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Emits all 20 names in options order. How null nullable properties appear depends on the
   * writer's serializeNulls setting, not on this code.
   */
  override fun toJson(writer: JsonWriter, `value`: UserProfile?) {
    // A null UserProfile is rejected; callers who need null output must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("userGuid")
    this.stringAdapter.toJson(writer, value.userGuid)

    writer.name("externalUserId")
    this.stringAdapter.toJson(writer, value.externalUserId)

    writer.name("firstName")
    this.stringAdapter.toJson(writer, value.firstName)

    writer.name("lastName")
    this.stringAdapter.toJson(writer, value.lastName)

    writer.name("email")
    this.nullableStringAdapter.toJson(writer, value.email)

    writer.name("phoneCountryId")
    this.nullableIntAdapter.toJson(writer, value.phoneCountryId)

    writer.name("phone")
    this.nullableStringAdapter.toJson(writer, value.phone)

    writer.name("isMobilePhone")
    this.nullableBooleanAdapter.toJson(writer, value.isMobilePhone)

    writer.name("address")
    this.addressAdapter.toJson(writer, value.address)

    writer.name("zipPostal")
    this.nullableStringAdapter.toJson(writer, value.zipPostal)

    writer.name("birthDate")
    this.nullableStringAdapter.toJson(writer, value.birthDate)

    writer.name("passportNumber")
    this.nullableStringAdapter.toJson(writer, value.passportNumber)

    writer.name("passportCountry")
    this.nullableStringAdapter.toJson(writer, value.passportCountry)

    writer.name("issuedDate")
    this.nullableStringAdapter.toJson(writer, value.issuedDate)

    writer.name("expirationDate")
    this.nullableStringAdapter.toJson(writer, value.expirationDate)

    writer.name("passportStatus")
    this.intAdapter.toJson(writer, value.passportStatus)

    writer.name("userName")
    this.nullableStringAdapter.toJson(writer, value.userName)

    writer.name("employerName")
    this.nullableStringAdapter.toJson(writer, value.employerName)

    writer.name("validationErrors")
    this.listOfErrorAdapter.toJson(writer, value.validationErrors)

    writer.name("phoneNumbers")
    this.listOfPhoneObjectAdapter.toJson(writer, value.phoneNumbers)
    writer.endObject()
  }
}
