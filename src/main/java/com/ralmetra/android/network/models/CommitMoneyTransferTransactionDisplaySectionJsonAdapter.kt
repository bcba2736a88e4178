/*
 * Converts JSON objects to and from CommitMoneyTransferTransactionDisplaySection, whose three text
 * keys share a nullable String adapter and whose "fields" key holds a list of section items.
 * fromJson tracks in mask0 which of the four keys appeared. It then calls the constructor
 * directly, or, if any key was missing, the defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all four keys in options order.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class CommitMoneyTransferTransactionDisplaySectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommitMoneyTransferTransactionDisplaySection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "name", "fields")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Built from a parameterized List type, so Moshi decodes and encodes each element with the
   * adapter for CommitMoneyTransferTransactionDisplaySectionItem.
   */
  private val nullableListOfCommitMoneyTransferTransactionDisplaySectionItemAdapter:
          JsonAdapter<List<CommitMoneyTransferTransactionDisplaySectionItem>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java,
          CommitMoneyTransferTransactionDisplaySectionItem::class.java),
      emptySet(), "fields")

  @Volatile
  private var constructorRef: Constructor<CommitMoneyTransferTransactionDisplaySection>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(CommitMoneyTransferTransactionDisplaySection)"

  override fun fromJson(reader: JsonReader): CommitMoneyTransferTransactionDisplaySection {
    var id: String? = null
    var label: String? = null
    var name: String? = null
    var fields: List<CommitMoneyTransferTransactionDisplaySectionItem>? = null
    // Bits 0 to 3 stand for id, label, name and fields. A key whose value is JSON null still
    // clears its bit, so the null overrides the class default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          fields = nullableListOfCommitMoneyTransferTransactionDisplaySectionItemAdapter.fromJson(reader)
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
    // 0xfffffff0 means all four low bits are cleared. For example, a body with only "fields" gives
    // mask0 = 0xfffffff7, so id, label and name take their declared defaults through the
    // reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CommitMoneyTransferTransactionDisplaySection(
          id = id,
          label = label,
          name = name,
          fields = fields
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CommitMoneyTransferTransactionDisplaySection::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored so later calls skip the reflective lookup.
        this.constructorRef = it
      }
      // mask0 and the trailing null fill the bitmask and marker parameters that follow the four
      // properties.
      return localConstructor.newInstance(
          id,
          label,
          name,
          fields,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CommitMoneyTransferTransactionDisplaySection?):
      Unit {
    // A null section is refused here rather than written, so nullable values need the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    // Each element is written by the item adapter, so every item in the list emits its seven keys.
    writer.name("fields")
    nullableListOfCommitMoneyTransferTransactionDisplaySectionItemAdapter.toJson(writer,
        value_.fields)
    writer.endObject()
  }
}
