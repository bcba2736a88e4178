/*
 * Converts Result.Failure.Errors to and from a JSON object whose "errors" field holds the list of
 * Error, and hands that list to a Moshi list adapter. fromJson scans the object's fields and
 * throws if "errors" is missing or null. toJson writes only that field. The single type argument
 * is checked but plays no part in the encoding.
 */
package com.ralmetra.android.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Type

public class Result_Failure_ErrorsJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<Result.Failure.Errors<T>>() {
  init {
    // Moshi passes one Type per generic parameter, and Errors has exactly one, T.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * selectName returns 0 for "errors" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  private val listOfErrorAdapter: JsonAdapter<List<com.ralmetra.android.core.Error>> =
      moshi.adapter<List<com.ralmetra.android.core.Error>>(
          Types.newParameterizedType(List::class.java, Error::class.java),
          emptySet(), "reported")

  override fun toString(): String {
    return StringBuilder(43)
      .append("GeneratedJsonAdapter").append("(").append("Result.Failure.Errors").append(")")
      .toString()
  }

  override fun fromJson(reader: JsonReader): Result.Failure.Errors<T> {

    reader.beginObject()
    var reported: List<com.ralmetra.android.core.Error>? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // If "errors" appears twice, the later value overwrites the earlier one.
          reported =
              this.listOfErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reported", "errors", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is read, so a missing field is reported at its end.
    return Result.Failure.Errors(
        reported ?: throw Util.missingProperty("reported", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Result.Failure.Errors<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    this.listOfErrorAdapter.toJson(writer, value_.reported)
    writer.endObject()
  }
}
