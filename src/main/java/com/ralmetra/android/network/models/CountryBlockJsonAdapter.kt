/*
 * Converts CountryBlock to and from a JSON object with seven keys. It uses an Int adapter for id
 * and one shared nullable String adapter for the six other fields. fromJson keeps each value in a
 * local variable, skips unknown keys and builds the object after the JSON object ends. Because
 * CountryBlock declares no defaults, no bit mask or reflective constructor is needed. toJson
 * writes all seven keys in declaration order.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryBlockJsonAdapter(
	moshi: Moshi
) : JsonAdapter<CountryBlock>() {
	private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "iso", "name",
			"numericCode", "phoneCode", "isoCode")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
			"id")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "code")

	/**
	 * Capacity 34 is 21 characters for GeneratedJsonAdapter( plus 12 for CountryBlock plus 1 for
	 * the closing parenthesis.
	 */
	override fun toString(): String = buildString(34) {
		append("GeneratedJsonAdapter(").append("CountryBlock").append(')')
	}

	override fun fromJson(reader: JsonReader): CountryBlock {
		var id: Int? = null
		var code: String? = null
		var iso: String? = null
		var name: String? = null
		var numericCode: String? = null
		var phoneCode: String? = null
		var isoCode: String? = null
		reader.beginObject()
		// If a key repeats, the later value overwrites the earlier one.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					id = intAdapter.fromJson(reader)
					// An explicit null for id fails here, while an absent id fails only after the
					// whole object has been read.
					if (id == null) {
						throw Util.unexpectedNull("id", "id", reader)
					}
				}
				1 -> {
					code = nullableStringAdapter.fromJson(reader)
				}
				2 -> {
					iso = nullableStringAdapter.fromJson(reader)
				}
				3 -> {
					name = nullableStringAdapter.fromJson(reader)
				}
				4 -> {
					numericCode = nullableStringAdapter.fromJson(reader)
				}
				5 -> {
					phoneCode = nullableStringAdapter.fromJson(reader)
				}
				6 -> {
					isoCode = nullableStringAdapter.fromJson(reader)
				}
			}
		}
		reader.endObject()
		// Missing id throws a missing-property error; absent string keys simply stay null.
		return CountryBlock(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				code = code,
				iso = iso,
				name = name,
				numericCode = numericCode,
				phoneCode = phoneCode,
				isoCode = isoCode
		)
	}

	override fun toJson(writer: JsonWriter, value: CountryBlock?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		intAdapter.toJson(writer, value.id)
		writer.name("code")
		nullableStringAdapter.toJson(writer, value.code)
		writer.name("iso")
		nullableStringAdapter.toJson(writer, value.iso)
		writer.name("name")
		nullableStringAdapter.toJson(writer, value.name)
		writer.name("numericCode")
		nullableStringAdapter.toJson(writer, value.numericCode)
		writer.name("phoneCode")
		nullableStringAdapter.toJson(writer, value.phoneCode)
		writer.name("isoCode")
		nullableStringAdapter.toJson(writer, value.isoCode)
		writer.endObject()
	}
}
