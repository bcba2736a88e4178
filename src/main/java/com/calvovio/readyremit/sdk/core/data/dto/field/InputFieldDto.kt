/*
 * Defines the wire shapes of form input fields, parsed by Moshi-generated adapters, and maps each
 * one to the matching domain InputField through toBo. The shared interface fixes the common
 * properties, and Text, Phone, Dropdown and Unknown add their own extras. The type property is
 * kept out of JSON, so each class sets it from its own constructor default rather than from the
 * payload. Mapping runs one way, from DTO to domain, and Dropdown is the only variant that changes
 * a value on the way.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.model.field.InputField.Visibility
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Because the interface is sealed, a when over its subclasses can be exhaustive without an else
 * branch.
 */
sealed interface InputFieldDto {
   /**
    * The JSON key is "fieldId", not "id", and every subclass repeats this annotation on its own
    * constructor parameter.
    */
   @Json(name = "fieldId")
   val id: String
   /**
    * Moshi neither reads nor writes this property, so its value always comes from the subclass
    * default, for example PHONE_NUMBER for Phone.
    */
   @Json(ignore = true)
   val type: OutputFieldType
   val name: String
   val isRequired: Boolean
   val visibility: InputField.Visibility
   val hintText: String
   val placeholderText: String
   val hasError: Boolean
   val sortOrder: Int

   fun toBo(): InputField

   /**
    * When a key is missing, minLength and maxLength fall back to 0 and regex falls back to null.
    */
   @JsonClass(generateAdapter = true)
   class Text(
      @Json(name = "fieldId")
      override val id: String,

      @Json(ignore = true)
      override val type: OutputFieldType = OutputFieldType.TEXT,

      override val name: String,

      override val isRequired: Boolean = false,

      override val visibility: Visibility,

      override val hintText: String = "",

      override val placeholderText: String = "",

      override val hasError: Boolean = false,

      override val sortOrder: Int = 0,

      val minLength: Int = 0,

      val maxLength: Int = 0,

      val regex: String? = null
   ) : InputFieldDto {

      /**
       * valueOf(type.name) looks up the constant by its own name in the same enum, so it hands
       * back the constant already held.
       */
      override fun toBo(): InputField =
         InputField.Text(
            id = id,
            type = OutputFieldType.valueOf(type.name),
            name = name,
            isRequired = isRequired,
            visibility = visibility,
            hintText = hintText,
            placeholderText = placeholderText,
            hasError = hasError,
            sortOrder = sortOrder,
            minLength = minLength,
            maxLength = maxLength,
            regex = regex
         )
   }

   /**
    * Has the same fields and defaults as Text, but is typed PHONE_NUMBER and maps to
    * InputField.Phone.
    */
   @JsonClass(generateAdapter = true)
   class Phone(
      @Json(name = "fieldId")
      override val id: String,

      @Json(ignore = true)
      override val type: OutputFieldType = OutputFieldType.PHONE_NUMBER,

      override val name: String,

      override val isRequired: Boolean = false,

      override val visibility: Visibility,

      override val hintText: String = "",

      override val placeholderText: String = "",

      override val hasError: Boolean = false,

      override val sortOrder: Int = 0,

      val minLength: Int = 0,

      val maxLength: Int = 0,

      val regex: String? = null
   ) : InputFieldDto {

      override fun toBo(): InputField =
         InputField.Phone(
            id = id,
            type = OutputFieldType.valueOf(type.name),
            name = name,
            isRequired = isRequired,
            visibility = visibility,
            hintText = hintText,
            placeholderText = placeholderText,
            hasError = hasError,
            sortOrder = sortOrder,
            minLength = minLength,
            maxLength = maxLength,
            regex = regex
         )
   }

   /**
    * optionsSource is declared var, which makes it the one property here that can be reassigned
    * after parsing, and options are passed to the domain model as DTOs without conversion.
    */
   @JsonClass(generateAdapter = true)
   class Dropdown(
      @Json(name = "fieldId")
      override val id: String,

      @Json(ignore = true)
      override val type: OutputFieldType = OutputFieldType.DROPDOWN,

      override val name: String,

      override val isRequired: Boolean = false,

      override val visibility: Visibility,

      override val hintText: String = "",

      override val placeholderText: String = "",

      override val hasError: Boolean = false,

      override val sortOrder: Int = 0,

      var optionsSource: String = "",

      val options: List<DropdownOptionsDto> = emptyList(),

      val regex: String? = null
   ) : InputFieldDto {

      /**
       * The return type is narrowed to InputField.Dropdown, so callers get dropdown members
       * without a cast.
       */
      override fun toBo(): InputField.Dropdown =
         InputField.Dropdown(
            id = id,
            type = OutputFieldType.valueOf(type.name),
            name = name,
            isRequired = isRequired,
            visibility = visibility,
            hintText = hintText,
            // Hyphenated placeholders lose their hyphens and get a title-cased first letter
            placeholderText = if (placeholderText.contains("-")) {
               // For example, "select-country" becomes "selectcountry" here and then
               // "Selectcountry" on the next line, while "-Choose-" becomes "Choose".
               val strippedHyphen = placeholderText.replace("-", "")
               // Only the first character is title-cased, using the device default locale, and
               // only when it is lowercase.
               strippedHyphen.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            } else {
               // Placeholders without a hyphen are kept exactly as given, so "choose" stays
               // lowercase.
               placeholderText
            },
            hasError = hasError,
            sortOrder = sortOrder,
            optionsSource = optionsSource,
            options = options,
            regex = regex
         )
   }

   /**
    * Every parameter has a default, so an instance can be built with no arguments, and its
    * visibility defaults to Visibility.UNKNOWN.
    */
   @JsonClass(generateAdapter = true)
   class Unknown(
      @Json(name = "fieldId")
      override val id: String = "",

      @Json(ignore = true)
      override val type: OutputFieldType = OutputFieldType.UNKNOWN,

      override val name: String = "",

      override val isRequired: Boolean = false,

      override val visibility: Visibility = Visibility.UNKNOWN,

      override val hintText: String = "",

      override val placeholderText: String = "",

      override val hasError: Boolean = false,

      override val sortOrder: Int = 0
   ) : InputFieldDto {

      /**
       * Maps only the shared properties, because this variant has no length limits, options or
       * regex.
       */
      override fun toBo(): InputField =
         InputField.Unknown(
            id = id,
            type = OutputFieldType.valueOf(type.name),
            name = name,
            isRequired = isRequired,
            visibility = visibility,
            hintText = hintText,
            placeholderText = placeholderText,
            hasError = hasError,
            sortOrder = sortOrder,
         )
   }
}
