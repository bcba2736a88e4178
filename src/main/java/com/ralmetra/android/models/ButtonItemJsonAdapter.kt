/*
 * Converts ButtonItem to and from a JSON object with the keys icon, id, text, directiveType and
 * modal, using one String adapter for the four required fields and a nullable Modal adapter for
 * modal. fromJson collects values into locals and records in a bit mask whether modal appeared. It
 * then builds the result either through the plain constructor or through a reflective defaults
 * constructor cached in constructorRef. toJson writes all five keys in a fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("AccidentalOverride", "DEPRECATION")
class ButtonItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ButtonItem>() {
  /**
   * selectName returns the position of the matched name here, so 0 to 4 must stay in step with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "id", "text",
      "directiveType", "modal")

  /**
   * Volatile so a constructor looked up on one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ButtonItem>? = null

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "icon")

  private val nullableModalAdapter: JsonAdapter<Modal?> = moshi.adapter<Modal?>(Modal::class.java,
      emptySet(), "modal")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ButtonItem").append(')') }

  override fun fromJson(reader: JsonReader): ButtonItem {
    var icon: String? = null
    var id: String? = null
    var text: String? = null
    var directiveType: String? = null
    var modal: Modal? = null
    // Each bit stands for one constructor parameter, and a set bit means not supplied; bit 4
    // (0x10) belongs to modal, the fifth parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // icon
          icon = stringAdapter.fromJson(reader)
          if (icon == null) {
            // An explicit JSON null for a required string fails here, while a missing key fails
            // later through missingProperty.
            throw Util.unexpectedNull("icon", "icon", reader)
          }
        }
        1 -> {
          // id
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        2 -> {
          // text
          text = stringAdapter.fromJson(reader)
          if (text == null) {
            throw Util.unexpectedNull("text", "text", reader)
          }
        }
        3 -> {
          // directiveType
          directiveType = stringAdapter.fromJson(reader)
          if (directiveType == null) {
            throw Util.unexpectedNull("directiveType", "directiveType", reader)
          }
        }
        4 -> {
          // modal
          modal = nullableModalAdapter.fromJson(reader)
          // This is the mask that we need to CLEAR (i.e. to 0).
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their values, so extra fields are not an error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If modal was read, the mask is -1 and 0xffffffef, which equals this constant, so the direct
    // call is made; if modal was absent, the mask stays -1 and the defaults path runs.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ButtonItem(
          icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          text = text ?: throw Util.missingProperty("text", "text", reader),
          directiveType = directiveType ?: throw Util.missingProperty("directiveType", "directiveType", reader),
          modal = modal
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ButtonItem::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Modal::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
        }
      // The mask tells the synthetic constructor which arguments to replace with their declared
      // defaults, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          icon ?: throw Util.missingProperty("icon", "icon", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          text ?: throw Util.missingProperty("text", "text", reader),
          directiveType ?: throw Util.missingProperty("directiveType", "directiveType", reader),
          modal,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ButtonItem?) {
    if (value_ == null) {
      // Null input is rejected here, so callers that need null support must use nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("directiveType")
    stringAdapter.toJson(writer, value_.directiveType)
    writer.name("modal")
    nullableModalAdapter.toJson(writer, value_.modal)
    writer.endObject()
  }
}
