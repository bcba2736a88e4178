/*
 * Converts an Option to and from a JSON object with string fields "id" and "name" using Moshi.
 * fromJson clears one mask bit for each key it finds. It builds the object directly when both keys
 * were found, and otherwise through a reflectively found constructor. toJson always writes both
 * fields.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OptionJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<Option>() {
   /**
    * selectName returns the position in this table: 0 for "id", 1 for "name", and -1 for any other
    * key.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

   @Volatile
   private var constructorRef: Constructor<Option>? = null

   override fun fromJson(reader: JsonReader): Option? {
      reader.beginObject()
      // Each bit still set marks a property that was absent and must take its default value
      var mask = -1
      var id: String? = null
      var name: String? = null

      while (reader.hasNext()) {
         when (reader.selectName(this.options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               // A JSON null here throws instead of leaving the property null.
               id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
               mask = mask and 1.inv()
            }
            1 -> {
               name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
               mask = mask and 2.inv()
            }
         }
      }

      reader.endObject()
      // Starting from -1 with all bits set, clearing bits 0 and 1 leaves ...11111100, which is -4.
      // So only an object that has both keys takes this path.
      if (mask == -4) {
         return Option(id as String, name as String)
      } else {
         // The constructor is looked up once and kept in the volatile field, so later partial
         // objects skip the lookup. The trailing Int slot gets the mask and the marker slot gets
         // null.
         val localConstructor: Constructor<Option> = this.constructorRef
            ?: Option::class.java.getDeclaredConstructor(
               String::class.java,
               String::class.java,
               Int::class.javaPrimitiveType,
               Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

         return localConstructor.newInstance(id, name, mask, null)
      }
   }

   /**
    * Both fields are written even when they are empty, always in the order id then name.
    */
   override fun toJson(writer: JsonWriter, value_: Option?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      } else {
         writer.beginObject()
         writer.name("id")
         this.stringAdapter.toJson(writer, value_.id)
         writer.name("name")
         this.stringAdapter.toJson(writer, value_.name)
         writer.endObject()
      }
   }

   override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Option").append(')')
   }
}
