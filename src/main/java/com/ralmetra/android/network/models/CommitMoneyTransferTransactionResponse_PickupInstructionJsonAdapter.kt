/*
 * Reads and writes CommitMoneyTransferTransactionResponse.PickupInstruction objects with Moshi,
 * matching keys to the options table by index. Unlike the outer response adapter, this one tracks
 * only additionalInfo in its mask. id, title, content and icon are required and fail with
 * missingProperty when absent. If additionalInfo is present, the plain constructor is used;
 * otherwise a defaults constructor, found by reflection and cached in constructorRef, supplies its
 * default.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CommitMoneyTransferTransactionResponse_PickupInstructionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommitMoneyTransferTransactionResponse.PickupInstruction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "content", "icon",
      "additionalInfo")

  /**
   * intAdapter serves both id and icon, and stringAdapter serves both title and content.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "additionalInfo")

  @Volatile
  private var constructorRef:
      Constructor<CommitMoneyTransferTransactionResponse.PickupInstruction>? = null

  /**
   * 78 is the exact result length: a 21-character prefix, the 56-character qualified name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("CommitMoneyTransferTransactionResponse.PickupInstruction")
      append(')') }

  override
      fun fromJson(reader: JsonReader): CommitMoneyTransferTransactionResponse.PickupInstruction {
    // Required values start as null so that an absent key is detected after the loop by a null
    // check rather than through mask.
    var id: Int? = null
    var title: String? = null
    var content: String? = null
    var icon: Int? = null
    var additionalInfo: String? = null
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null is rejected here with unexpectedNull, while a missing key is caught
          // later by missingProperty.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
        }
        3 -> {
          icon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        }
        4 -> {
          additionalInfo = nullableStringAdapter.fromJson(reader)
          // additionalInfo is constructor parameter 4, so its bit is 0x10 and clearing it gives
          // 0xffffffef; bits 0 to 3 are never cleared.
          mask = mask and (0xffffffef).toInt()
        }
        else -> {
          // no-op
        }
      }
    }
    reader.endObject()
    // For example, an object with only id, title, content and icon keeps mask at -1 and takes the
    // reflective path, while adding additionalInfo set to null clears bit 4 and passes null
    // directly, bypassing the default.
    if (mask == 0xffffffef.toInt()) {
      return CommitMoneyTransferTransactionResponse.PickupInstruction(
          id ?: throw Util.missingProperty("id", "id", reader), title ?: throw
              Util.missingProperty("title", "title", reader), content ?: throw
              Util.missingProperty("content", "content", reader), icon ?: throw
              Util.missingProperty("icon", "icon", reader), additionalInfo)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CommitMoneyTransferTransactionResponse.PickupInstruction> =
          this.constructorRef ?:
          CommitMoneyTransferTransactionResponse.PickupInstruction::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The required checks repeat here because id and icon fill primitive int slots that cannot
      // take null; bit 4 still being set in mask selects the default for additionalInfo.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          content ?: throw Util.missingProperty("content", "content", reader),
          icon ?: throw Util.missingProperty("icon", "icon", reader),
          additionalInfo,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun
      toJson(writer: JsonWriter,
      value: CommitMoneyTransferTransactionResponse.PickupInstruction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written in options order, including additionalInfo when it is null.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("icon")
    intAdapter.toJson(writer, value.icon)
    writer.name("additionalInfo")
    nullableStringAdapter.toJson(writer, value.additionalInfo)
    writer.endObject()
  }
}
