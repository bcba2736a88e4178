/*
 * Converts BankAccount to and from a JSON object with Moshi, using one JSON key per constructor
 * property. fromJson walks the object's keys and matches each one against the options table. It
 * decodes each value with one of the delegate adapters held in the fields and records in two bit
 * masks which properties were seen. If every key was present it calls the constructor directly;
 * otherwise it looks up by reflection the constructor that takes those masks and fills defaults
 * for absent properties, and caches it in constructorRef. toJson writes every property back under
 * the same keys, in the same order as the options table.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.ralmetra.android.models.BankAccount.Beneficiary
import com.ralmetra.android.models.BankAccount.IntermediaryBank
import com.ralmetra.android.models.BankAccount.Status
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are obtained once from the given Moshi when the adapter is built, and each
 * is shared by every property of its type.
 */
internal class BankAccountJsonAdapter(moshi: Moshi) : JsonAdapter<BankAccount>() {
  /**
   * The position of each name is the index selectName returns, so name i is handled by when-branch
   * i and marked by bit i of mask0 (indices 0 to 31) or bit i-32 of mask1 (indices 32 to 36).
   * Inserting or reordering a name means shifting the branches, the mask bits and the constructor
   * argument order to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allocationId", "name",
      "bankAccountTypeId", "bankBranchName", "address", "city", "stateOrProvince", "postalCode",
      "swiftCode", "swiftBranchDetails", "accountNumber", "destinationCountry",
      "destinationCurrencyCode", "destinationCurrency", "destinationCurrencyId",
      "destinationCountryIso", "destinationCountryId", "rncNumber", "readyForWireTransfers",
      "paymentPurposes", "employeeId", "taxIDNumber", "passportNumber", "lastUsed",
      "clientProductGroupId", "purposeOfPaymentId", "beneficiary", "intermediaryBank",
      "validationErrors", "bankAccountStatus", "moreInfo", "canEdit", "accountName",
      "isPOPRequired", "popOptions", "isPinRequired", "feeBanner")

  /**
   * Used for every non-null Int property; the third argument is only the property name Moshi
   * reports if it cannot supply an adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "allocationId")

  /**
   * Shared by every nullable String property, so a JSON null is accepted and stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "name")

  /**
   * Shared by the four Boolean properties; a null result is turned into an error by the caller,
   * not accepted.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
      "readyForWireTransfers")

  /**
   * The parameterized List type makes Moshi decode each element as PaymentPurpose; a JSON null for
   * the whole list is allowed.
   */
  private val nullableListOfPaymentPurposeAdapter: JsonAdapter<List<PaymentPurpose>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentPurpose::class.java),
      setOf(), "paymentPurposes")

  /**
   * Non-null: a JSON null for "beneficiary" makes fromJson throw rather than store null.
   */
  private val beneficiaryAdapter: JsonAdapter<Beneficiary> = moshi.adapter(Beneficiary::class.java,
      setOf(), "beneficiary")

  private val nullableIntermediaryBankAdapter: JsonAdapter<IntermediaryBank?> =
      moshi.adapter(IntermediaryBank::class.java, setOf(), "intermediaryBank")

  /**
   * "validationError" is the Kotlin property name; the JSON key it reads and writes is
   * "validationErrors" (options index 28).
   */
  private val listOfErrorAdapter: JsonAdapter<List<Error>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Error::class.java), setOf(), "validationError")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, setOf(),
      "bankAccountStatus")

  private val nullableMoreInfoAdapter: JsonAdapter<MoreInfo?> = moshi.adapter(MoreInfo::class.java,
      setOf(), "moreInfo")

  /**
   * Elements are CalvovioField.Option; a null list is allowed for "popOptions".
   */
  private val nullableListOfOptionAdapter: JsonAdapter<List<CalvovioField.Option>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CalvovioField.Option::class.java),
      setOf(), "popOptions")

  @Volatile
  private var constructorRef: Constructor<BankAccount>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BankAccount)"

  /**
   * Expects the reader at the start of an object. Explicit nulls for non-null properties throw the
   * JsonDataException built by Util.unexpectedNull, naming both the property and the JSON key.
   */
  override fun fromJson(reader: JsonReader): BankAccount {
    // Primitive-backed locals start at 0 or false, so the reflective call below never passes null
    // into an int or boolean parameter slot when the key was absent.
    var allocationId: Int? = 0
    var name: String? = null
    var bankAccountTypeId: Int? = 0
    var bankBranchName: String? = null
    var address: String? = null
    var city: String? = null
    var stateOrProvince: String? = null
    var postalCode: String? = null
    var swiftCode: String? = null
    var swiftBranchDetails: String? = null
    var accountNumber: String? = null
    var destinationCountry: String? = null
    var destinationCurrencyCode: String? = null
    var destinationCurrency: String? = null
    var destinationCurrencyId: Int? = 0
    var destinationCountryIso: String? = null
    var destinationCountryId: Int? = 0
    var rncNumber: String? = null
    var readyForWireTransfers: Boolean? = false
    var paymentPurposes: List<PaymentPurpose>? = null
    var employeeId: String? = null
    var taxIDNumber: String? = null
    var passportNumber: String? = null
    var lastUsed: String? = null
    var clientProductGroupId: Int? = 0
    var purposeOfPaymentId: Int? = 0
    // Non-null object properties start as null; they can only reach a constructor as null on the
    // reflective path, where their mask bit is still set and the default is used instead.
    var beneficiary: Beneficiary? = null
    var intermediaryBank: IntermediaryBank? = null
    var validationError: List<Error>? = null
    var bankAccountStatus: Status? = null
    var moreInfo: MoreInfo? = null
    var isEditable: Boolean? = false
    var accountName: String? = null
    var isPOPRequired: Boolean? = false
    var popOptions: List<CalvovioField.Option>? = null
    var isPinRequired: Boolean? = false
    var feeBanner: String? = null
    // Both masks start with all 32 bits set. mask0 covers options indices 0 to 31 and mask1 covers
    // 32 to 36 in its low five bits; its other bits are never cleared.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    // A repeated key overwrites the earlier value; clearing an already cleared bit changes
    // nothing.
    while (reader.hasNext()) {
      // selectName returns the index of an exact key match in options, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null here ends decoding with an error that names allocationId.
          allocationId = intAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("allocationId", "allocationId", reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          // An explicit null still clears the bit, so null replaces the constructor's default for
          // name instead of being treated as absent.
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          bankAccountTypeId = intAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("bankAccountTypeId", "bankAccountTypeId", reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          bankBranchName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }

        4 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }

        5 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }

        6 -> {
          stateOrProvince = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }

        7 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }

        8 -> {
          swiftCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }

        9 -> {
          swiftBranchDetails = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }

        10 -> {
          accountNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }

        11 -> {
          destinationCountry = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }

        12 -> {
          destinationCurrencyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }

        13 -> {
          destinationCurrency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }

        14 -> {
          destinationCurrencyId = intAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("destinationCurrencyId", "destinationCurrencyId", reader)
          mask0 = mask0 and 16384.inv()
        }

        15 -> {
          destinationCountryIso = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32768.inv()
        }

        16 -> {
          destinationCountryId = intAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("destinationCountryId", "destinationCountryId", reader)
          mask0 = mask0 and 65536.inv()
        }

        17 -> {
          rncNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 131072.inv()
        }

        18 -> {
          readyForWireTransfers = booleanAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("readyForWireTransfers", "readyForWireTransfers", reader)
          mask0 = mask0 and 262144.inv()
        }

        19 -> {
          paymentPurposes = nullableListOfPaymentPurposeAdapter.fromJson(reader)
          mask0 = mask0 and 524288.inv()
        }

        20 -> {
          employeeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1048576.inv()
        }

        21 -> {
          taxIDNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2097152.inv()
        }

        22 -> {
          passportNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4194304.inv()
        }

        23 -> {
          lastUsed = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8388608.inv()
        }

        24 -> {
          clientProductGroupId = intAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("clientProductGroupId", "clientProductGroupId", reader)
          mask0 = mask0 and 16777216.inv()
        }

        25 -> {
          purposeOfPaymentId = intAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("purposeOfPaymentId", "purposeOfPaymentId", reader)
          mask0 = mask0 and 33554432.inv()
        }

        26 -> {
          beneficiary = beneficiaryAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("beneficiary", "beneficiary", reader)
          mask0 = mask0 and 67108864.inv()
        }

        27 -> {
          intermediaryBank = nullableIntermediaryBankAdapter.fromJson(reader)
          mask0 = mask0 and 134217728.inv()
        }

        28 -> {
          // Reported with the property name validationError and the JSON key validationErrors,
          // which differ.
          validationError = listOfErrorAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("validationError", "validationErrors", reader)
          mask0 = mask0 and 268435456.inv()
        }

        29 -> {
          bankAccountStatus = statusAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("bankAccountStatus", "bankAccountStatus", reader)
          mask0 = mask0 and 536870912.inv()
        }

        30 -> {
          moreInfo = nullableMoreInfoAdapter.fromJson(reader)
          mask0 = mask0 and 1073741824.inv()
        }

        31 -> {
          // The JSON key "canEdit" fills the property isEditable.
          isEditable = booleanAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("isEditable", "canEdit", reader)
          // Int.MIN_VALUE is bit 31 alone, so its inverse clears the sign bit, the last bit mask0
          // must lose before it can reach 0.
          mask0 = mask0 and Int.MIN_VALUE.inv()
        }

        32 -> {
          accountName = nullableStringAdapter.fromJson(reader)
          // Index 32 no longer fits in mask0, so counting restarts at bit 0 of mask1.
          mask1 = mask1 and 1.inv()
        }

        33 -> {
          isPOPRequired = booleanAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("isPOPRequired", "isPOPRequired", reader)
          mask1 = mask1 and 2.inv()
        }

        34 -> {
          popOptions = nullableListOfOptionAdapter.fromJson(reader)
          mask1 = mask1 and 4.inv()
        }

        35 -> {
          isPinRequired = booleanAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("isPinRequired", "isPinRequired", reader)
          mask1 = mask1 and 8.inv()
        }

        36 -> {
          feeBanner = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 16.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, keeping the
          // reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    // Fails if the reader is not at the end of the object, so it must run after the loop has
    // consumed every key.
    reader.endObject()
    // Both tests mean all 37 keys were seen: mask0 has no bits left, and mask1 has only its low
    // five bits cleared (-1 and not 31 gives -32). Example: if only "feeBanner" is missing, bit 4
    // of mask1 stays set, mask1 is -16 and the reflective branch runs.
    if (mask0 == 0 && mask1 == -32) {
      // The casts cannot fail here, because a cleared bit for each non-null property means its
      // local was assigned a non-null value.
      return BankAccount(
          allocationId = allocationId as Int,
          name = name,
          bankAccountTypeId = bankAccountTypeId as Int,
          bankBranchName = bankBranchName,
          address = address,
          city = city,
          stateOrProvince = stateOrProvince,
          postalCode = postalCode,
          swiftCode = swiftCode,
          swiftBranchDetails = swiftBranchDetails,
          accountNumber = accountNumber,
          destinationCountry = destinationCountry,
          destinationCurrencyCode = destinationCurrencyCode,
          destinationCurrency = destinationCurrency,
          destinationCurrencyId = destinationCurrencyId as Int,
          destinationCountryIso = destinationCountryIso,
          destinationCountryId = destinationCountryId as Int,
          rncNumber = rncNumber,
          readyForWireTransfers = readyForWireTransfers as Boolean,
          paymentPurposes = paymentPurposes,
          employeeId = employeeId,
          taxIDNumber = taxIDNumber,
          passportNumber = passportNumber,
          lastUsed = lastUsed,
          clientProductGroupId = clientProductGroupId as Int,
          purposeOfPaymentId = purposeOfPaymentId as Int,
          beneficiary = beneficiary as Beneficiary,
          intermediaryBank = intermediaryBank,
          validationError = validationError as List<Error>,
          bankAccountStatus = bankAccountStatus as Status,
          moreInfo = moreInfo,
          isEditable = isEditable as Boolean,
          accountName = accountName,
          isPOPRequired = isPOPRequired as Boolean,
          popOptions = popOptions,
          isPinRequired = isPinRequired as Boolean,
          feeBanner = feeBanner
      )
    } else {
      // Reflective path for partial JSON: the lookup targets a constructor taking the 37 property
      // types in options order, then the two Int masks, then the marker class. It throws if
      // BankAccount declares no such constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: BankAccount::class.java.getDeclaredConstructor(
          Int::class.java,
          String::class.java,
          Int::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.java,
          String::class.java,
          Int::class.java,
          String::class.java,
          Boolean::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.java,
          Int::class.java,
          Beneficiary::class.java,
          IntermediaryBank::class.java,
          List::class.java,
          Status::class.java,
          MoreInfo::class.java,
          Boolean::class.java,
          String::class.java,
          Boolean::class.java,
          List::class.java,
          Boolean::class.java,
          String::class.java,
          Int::class.java,
          Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).apply {
        // Stored so later partial objects skip the getDeclaredConstructor lookup.
        this@BankAccountJsonAdapter.constructorRef = this
      }
      // Arguments follow the same order as the lookup; each set bit in mask0 or mask1 makes the
      // constructor use the property's default instead of the passed placeholder. The trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          allocationId,
          name,
          bankAccountTypeId,
          bankBranchName,
          address,
          city,
          stateOrProvince,
          postalCode,
          swiftCode,
          swiftBranchDetails,
          accountNumber,
          destinationCountry,
          destinationCurrencyCode,
          destinationCurrency,
          destinationCurrencyId,
          destinationCountryIso,
          destinationCountryId,
          rncNumber,
          readyForWireTransfers,
          paymentPurposes,
          employeeId,
          taxIDNumber,
          passportNumber,
          lastUsed,
          clientProductGroupId,
          purposeOfPaymentId,
          beneficiary,
          intermediaryBank,
          validationError,
          bankAccountStatus,
          moreInfo,
          isEditable,
          accountName,
          isPOPRequired,
          popOptions,
          isPinRequired,
          feeBanner,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes one JSON object; nested values go through the same delegate adapters used for reading,
   * so its output can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: BankAccount?) {
    // A null root value is rejected; callers that need null output must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, using JSON names where they differ
    // from property names.
    writer.beginObject()
    writer.name("allocationId")
    intAdapter.toJson(writer, value_.allocationId)
    writer.name("name")
    // A null is written through the nullable delegate; whether the "name" key then appears at all
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("bankAccountTypeId")
    intAdapter.toJson(writer, value_.bankAccountTypeId)
    writer.name("bankBranchName")
    nullableStringAdapter.toJson(writer, value_.bankBranchName)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("stateOrProvince")
    nullableStringAdapter.toJson(writer, value_.stateOrProvince)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("swiftCode")
    nullableStringAdapter.toJson(writer, value_.swiftCode)
    writer.name("swiftBranchDetails")
    nullableStringAdapter.toJson(writer, value_.swiftBranchDetails)
    writer.name("accountNumber")
    nullableStringAdapter.toJson(writer, value_.accountNumber)
    writer.name("destinationCountry")
    nullableStringAdapter.toJson(writer, value_.destinationCountry)
    writer.name("destinationCurrencyCode")
    nullableStringAdapter.toJson(writer, value_.destinationCurrencyCode)
    writer.name("destinationCurrency")
    nullableStringAdapter.toJson(writer, value_.destinationCurrency)
    writer.name("destinationCurrencyId")
    intAdapter.toJson(writer, value_.destinationCurrencyId)
    writer.name("destinationCountryIso")
    nullableStringAdapter.toJson(writer, value_.destinationCountryIso)
    writer.name("destinationCountryId")
    intAdapter.toJson(writer, value_.destinationCountryId)
    writer.name("rncNumber")
    nullableStringAdapter.toJson(writer, value_.rncNumber)
    writer.name("readyForWireTransfers")
    booleanAdapter.toJson(writer, value_.readyForWireTransfers)
    writer.name("paymentPurposes")
    // A null list takes the same path as a null string, written as null or dropped according to
    // serializeNulls.
    nullableListOfPaymentPurposeAdapter.toJson(writer, value_.paymentPurposes)
    writer.name("employeeId")
    nullableStringAdapter.toJson(writer, value_.employeeId)
    writer.name("taxIDNumber")
    nullableStringAdapter.toJson(writer, value_.taxIDNumber)
    writer.name("passportNumber")
    nullableStringAdapter.toJson(writer, value_.passportNumber)
    writer.name("lastUsed")
    nullableStringAdapter.toJson(writer, value_.lastUsed)
    writer.name("clientProductGroupId")
    intAdapter.toJson(writer, value_.clientProductGroupId)
    writer.name("purposeOfPaymentId")
    intAdapter.toJson(writer, value_.purposeOfPaymentId)
    writer.name("beneficiary")
    beneficiaryAdapter.toJson(writer, value_.beneficiary)
    writer.name("intermediaryBank")
    nullableIntermediaryBankAdapter.toJson(writer, value_.intermediaryBank)
    // Written under "validationErrors", the key fromJson expects at index 28.
    writer.name("validationErrors")
    listOfErrorAdapter.toJson(writer, value_.validationError)
    writer.name("bankAccountStatus")
    statusAdapter.toJson(writer, value_.bankAccountStatus)
    writer.name("moreInfo")
    nullableMoreInfoAdapter.toJson(writer, value_.moreInfo)
    // isEditable is written under "canEdit" so a round trip through fromJson restores it.
    writer.name("canEdit")
    booleanAdapter.toJson(writer, value_.isEditable)
    writer.name("accountName")
    nullableStringAdapter.toJson(writer, value_.accountName)
    writer.name("isPOPRequired")
    booleanAdapter.toJson(writer, value_.isPOPRequired)
    writer.name("popOptions")
    nullableListOfOptionAdapter.toJson(writer, value_.popOptions)
    writer.name("isPinRequired")
    booleanAdapter.toJson(writer, value_.isPinRequired)
    writer.name("feeBanner")
    nullableStringAdapter.toJson(writer, value_.feeBanner)
    // Closes the object opened by beginObject, after the last property, feeBanner.
    writer.endObject()
  }
}
