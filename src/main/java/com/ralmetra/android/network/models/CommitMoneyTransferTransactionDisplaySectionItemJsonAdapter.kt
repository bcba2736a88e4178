/*
 * Converts JSON objects to and from CommitMoneyTransferTransactionDisplaySectionItem, using Moshi
 * adapters for Int, nullable String and Any. fromJson reads keys in any order into locals and
 * records in mask0 which of the seven keys it saw. When all seven were seen it calls the
 * constructor directly. Otherwise it calls the defaults constructor, which it looks up by
 * reflection and caches in constructorRef, so missing keys get the class defaults. toJson writes
 * the seven keys back in a fixed order.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class CommitMoneyTransferTransactionDisplaySectionItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommitMoneyTransferTransactionDisplaySectionItem>() {
  /**
   * Key order here fixes the index selectName returns, and the when branches in fromJson match by
   * that number, so reordering one without the other assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "type",
      "formattedValue", "disclaimerId", "superscript", "originalFormattedValue")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * superscript is typed Any, so this adapter yields whatever JSON value is present, such as a
   * string, number, boolean, map or list.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "superscript")

  /**
   * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
   * each look it up and store the same one.
   */
  @Volatile
  private var constructorRef: Constructor<CommitMoneyTransferTransactionDisplaySectionItem>? =
      null

  override fun toString(): String =
      "GeneratedJsonAdapter(CommitMoneyTransferTransactionDisplaySectionItem)"

  override fun fromJson(reader: JsonReader): CommitMoneyTransferTransactionDisplaySectionItem {
    // 0 is only a placeholder: if "id" is absent its mask bit stays set, and the defaults
    // constructor substitutes -1.
    var id: Int? = 0
    var label: String? = null
    var type: String? = null
    var formattedValue: String? = null
    var disclaimerId: String? = null
    var superscript: Any? = null
    var originalFormattedValue: String? = null
    // Bit i stands for constructor parameter i; starting at -1 marks all as missing, and reading a
    // key clears its bit even when the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id is rejected with an exception naming id instead of falling back to
          // -1.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          formattedValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          disclaimerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          superscript = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          originalFormattedValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the low seven bits leaves 0xffffff80. For example, a body with only "label" gives
    // mask0 = 0xfffffffd, which differs, so the reflective path runs.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CommitMoneyTransferTransactionDisplaySectionItem(
          id = id!!,
          label = label,
          type = type,
          formattedValue = formattedValue,
          disclaimerId = disclaimerId,
          superscript = superscript,
          originalFormattedValue = originalFormattedValue
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CommitMoneyTransferTransactionDisplaySectionItem::class.java.getDeclaredConstructor(
          java.lang.Integer.TYPE,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Any::class.java,
          String::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caching avoids repeating the reflective lookup on later calls.
        this.constructorRef = it
      }
      // mask0 fills the Int slot, so the constructor applies the default for each parameter whose
      // bit is still set; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id,
          label,
          type,
          formattedValue,
          disclaimerId,
          superscript,
          originalFormattedValue,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CommitMoneyTransferTransactionDisplaySectionItem?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All seven keys are written on every call in the same order as options, with null values
    // passed to the writer as they are.
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("formattedValue")
    nullableStringAdapter.toJson(writer, value_.formattedValue)
    writer.name("disclaimerId")
    nullableStringAdapter.toJson(writer, value_.disclaimerId)
    writer.name("superscript")
    nullableAnyAdapter.toJson(writer, value_.superscript)
    writer.name("originalFormattedValue")
    nullableStringAdapter.toJson(writer, value_.originalFormattedValue)
    writer.endObject()
  }
}
