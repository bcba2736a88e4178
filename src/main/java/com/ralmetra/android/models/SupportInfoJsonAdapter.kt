/*
 * Converts SupportInfo to and from a JSON object, handing the string and each list to a Moshi
 * adapter for its type. Reading notes in a bit mask which list keys appeared. It then uses the
 * ordinary constructor when all of them were present, or a cached reflective one that gives the
 * missing lists their declared defaults.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Provides parsing methods for POJO's utilizing the Moshi library
 *
 * @param moshi the Moshi instance responsible for providing the nested JSON adapters
 * @constructor Creates a Moshi JSON Adapter
 */
class SupportInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SupportInfo>() {
  /**
   * Key order sets the indexes selectName returns, and the when branches in fromJson must match
   * those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requesterId", "phoneNumbers",
      "conversations", "categories")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requesterId")

  private val listOfPhoneNumberAdapter: JsonAdapter<List<SupportInfo.PhoneNumber>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SupportInfo.PhoneNumber::class.java),
      emptySet(), "phoneNumbers")

  private val listOfConversationAdapter: JsonAdapter<List<Conversation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Conversation::class.java),
      emptySet(), "conversations")

  private val listOfCategoryAdapter: JsonAdapter<List<SupportInfo.Category>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SupportInfo.Category::class.java),
      emptySet(), "categories")

  /**
   * Looked up on the first read that lacks a list key and reused afterwards; volatile so other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<SupportInfo>? = null

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("SupportInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): SupportInfo {
    var requesterId: String? = null
    var phoneNumbers: List<SupportInfo.PhoneNumber>? = null
    var conversations: List<Conversation>? = null
    var categories: List<SupportInfo.Category>? = null
    // Bits 2, 4 and 8 are cleared as phoneNumbers, conversations and categories are read; a bit
    // still set means that parameter takes its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          requesterId = stringAdapter.fromJson(reader)
          if (requesterId == null) {
            throw Util.unexpectedNull("requesterId", "requesterId", reader)
          }
        }
        1 -> {
          phoneNumbers = listOfPhoneNumberAdapter.fromJson(reader)
          if (phoneNumbers == null) {
            throw Util.unexpectedNull("phoneNumbers", "phoneNumbers", reader)
          }
          mask = mask and (2.inv())
        }
        2 -> {
          conversations = listOfConversationAdapter.fromJson(reader)
          if (conversations == null) {
            throw Util.unexpectedNull("conversations", "conversations", reader)
          }
          mask = mask and (4.inv())
        }
        3 -> {
          categories = listOfCategoryAdapter.fromJson(reader)
          if (categories == null) {
            throw Util.unexpectedNull("categories", "categories", reader)
          }
          mask = mask and (8.inv())
        }
        -1 -> {
          // selectName does not consume an unmatched name, so both the name and its whole value
          // are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 2, 4 and 8 cleared is -15, so only a read of all three lists lands here. Each
    // non-null assertion holds because a null read threw above.
    return if (mask == -15) {
      SupportInfo(
          requesterId = requesterId ?: throw Util.missingProperty("requesterId", "requesterId",
              reader), phoneNumbers = phoneNumbers!!, conversations = conversations!!, categories =
          categories!!)
    }else {
      // With only requesterId and phoneNumbers present the mask is -3, leaving bits 4 and 8 set,
      // so conversations and categories get their defaults.
      val localConstructorRef = constructorRef
          ?: SupportInfo::class.java.getDeclaredConstructor(String::class.java, List::class.java,
              List::class.java, List::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // requesterId has no mask bit and no default, so its absence throws in either branch; the
      // final null fills the marker parameter.
      localConstructorRef.newInstance(requesterId ?: throw Util.missingProperty("requesterId",
        "requesterId", reader), phoneNumbers, conversations, categories, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SupportInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requesterId")
    stringAdapter.toJson(writer, value_.requesterId)
    writer.name("phoneNumbers")
    listOfPhoneNumberAdapter.toJson(writer, value_.phoneNumbers)
    writer.name("conversations")
    listOfConversationAdapter.toJson(writer, value_.conversations)
    writer.name("categories")
    listOfCategoryAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }
}
