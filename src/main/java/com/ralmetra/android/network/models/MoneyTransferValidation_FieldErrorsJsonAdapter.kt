/*
 * Converts a FieldErrors value to and from a JSON object whose only recognised key is
 * "fieldCategories", handing the list itself to the adapter Moshi supplies for
 * List<CalvovioFieldCategory>. Reading tolerates extra keys but rejects a null or absent list, and
 * writing rejects a null value.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.CalvovioFieldCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MoneyTransferValidation_FieldErrorsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoneyTransferValidation.FieldErrors>() {
  /**
   * selectName below returns 0 for "fieldCategories" and -1 for any other name, which the else
   * branch handles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fieldCategories")

  private val listOfCalvovioFieldCategoryAdapter:
      JsonAdapter<List<CalvovioFieldCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CalvovioFieldCategory::class.java), setOf(), "fieldCategories")

  public override fun fromJson(reader: JsonReader): MoneyTransferValidation.FieldErrors {
    var fieldCategories: List<CalvovioFieldCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, whereas a key that never appears is only
        // caught after endObject by missingProperty.
        0 -> fieldCategories = listOfCalvovioFieldCategoryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fieldCategories", "fieldCategories", reader)
        else -> {
          // The name and its value are skipped together so the reader is left at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MoneyTransferValidation.FieldErrors(
        fieldCategories = fieldCategories ?: throw Util.missingProperty("fieldCategories", "fieldCategories",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MoneyTransferValidation.FieldErrors?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fieldCategories")
    listOfCalvovioFieldCategoryAdapter.toJson(writer, value_.fieldCategories)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("MoneyTransferValidation.FieldErrors").append(')') }
}
