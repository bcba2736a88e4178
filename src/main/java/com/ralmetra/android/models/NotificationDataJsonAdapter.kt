/*
 * Converts NotificationData to and from a JSON object with ten optional string keys. fromJson
 * records each key it reads in a bit mask. If all ten keys were present, it calls the ordinary
 * constructor. Otherwise it calls a reflected constructor that applies Kotlin default arguments,
 * and the mask picks which parameters take their defaults. toJson writes the ten keys in a fixed
 * order through one shared string adapter.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class NotificationDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationData>() {
  @Volatile
  private var constructorRef: Constructor<NotificationData>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NotificationData").append(')')
    }

  /**
   * Key order matters. selectName returns the key's index in this list, and both the when branches
   * and the mask bits (1 shl index) depend on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stepupRequestId",
      "isMobileRequest", "merchantName", "merchantUrl", "merchantAppRedirectUrl", "loginMessage",
      "verifyHeader", "verifyMessage", "loginPath", "transactionAmount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "stepupRequestId")

  public override fun fromJson(reader: JsonReader): NotificationData {
    // Starts with every bit set. Each key read clears bit 1 shl index, even when its JSON value is
    // null, so a bit still set means that parameter should use its default.
    var mask1: Int = -1
    var stepupRequestId: String? = null
    var isMobileRequest: String? = null
    var merchantName: String? = null
    var merchantUrl: String? = null
    var merchantAppUrl: String? = null
    var loginMessage: String? = null
    var verifyHeader: String? = null
    var verifyMessage: String? = null
    var loginPath: String? = null
    var transactionAmount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key (-1) is skipped together with its value. A repeated known key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          stepupRequestId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 1.inv()
        }
        1 -> {
          isMobileRequest = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 2.inv()
        }
        2 -> {
          merchantName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 4.inv()
        }
        3 -> {
          merchantUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 8.inv()
        }
        4 -> {
          merchantAppUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 16.inv()
        }
        5 -> {
          loginMessage = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 32.inv()
        }
        6 -> {
          verifyHeader = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 64.inv()
        }
        7 -> {
          verifyMessage = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 128.inv()
        }
        8 -> {
          loginPath = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 256.inv()
        }
        9 -> {
          transactionAmount = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 512.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFC00 is -1 with its ten lowest bits cleared, which happens only when all ten keys were
    // read. Example: an object with only merchantName leaves mask1 = -1 and 4.inv() = 0xFFFFFFFB,
    // so the else branch runs.
    if (mask1 == 0xFFFFFC00.toInt()) {
      return NotificationData(
          stepupRequestId = stepupRequestId,
          isMobileRequest = isMobileRequest,
          merchantName = merchantName,
          merchantUrl = merchantUrl,
          merchantAppUrl = merchantAppUrl,
          loginMessage = loginMessage,
          verifyHeader = verifyHeader,
          verifyMessage = verifyMessage,
          loginPath = loginPath,
          transactionAmount = transactionAmount,
      )
    } else {
      // The signature is ten String parameters, then an Int mask, then the marker type. This
      // matches the constructor Kotlin provides for calls that use default arguments.
      val localConstructor: Constructor<NotificationData> = this.constructorRef ?:
          NotificationData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The mask tells the constructor which parameters to replace with their defaults. The
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          stepupRequestId,
          isMobileRequest,
          merchantName,
          merchantUrl,
          merchantAppUrl,
          loginMessage,
          verifyHeader,
          verifyMessage,
          loginPath,
          transactionAmount,
          mask1,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including those with null values. Whether null entries appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("stepupRequestId")
    nullableStringAdapter.toJson(writer, value_.stepupRequestId)
    writer.name("isMobileRequest")
    nullableStringAdapter.toJson(writer, value_.isMobileRequest)
    writer.name("merchantName")
    nullableStringAdapter.toJson(writer, value_.merchantName)
    writer.name("merchantUrl")
    nullableStringAdapter.toJson(writer, value_.merchantUrl)
    writer.name("merchantAppRedirectUrl")
    nullableStringAdapter.toJson(writer, value_.merchantAppUrl)
    writer.name("loginMessage")
    nullableStringAdapter.toJson(writer, value_.loginMessage)
    writer.name("verifyHeader")
    nullableStringAdapter.toJson(writer, value_.verifyHeader)
    writer.name("verifyMessage")
    nullableStringAdapter.toJson(writer, value_.verifyMessage)
    writer.name("loginPath")
    nullableStringAdapter.toJson(writer, value_.loginPath)
    writer.name("transactionAmount")
    nullableStringAdapter.toJson(writer, value_.transactionAmount)
    writer.endObject()
  }
}
