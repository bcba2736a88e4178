/*
 * Converts ConfirmResponse to and from a JSON object with the keys result and errors, passing each
 * value to a nullable Moshi adapter. fromJson accepts the keys in any order, skips unknown ones
 * and tracks the keys it has seen in a bit mask. When both keys are present, it calls the
 * constructor directly; otherwise it calls the reflective defaults constructor, so each missing
 * field falls back to null. An explicit JSON null is kept as null, and toJson writes both keys.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfirmResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ConfirmResponse>() {
	private val options: JsonReader.Options = JsonReader.Options.of("result", "errors")

	private val nullableReviewConfirmResponseAdapter: JsonAdapter<ReviewConfirmResponse?> =
			moshi.adapter(ReviewConfirmResponse::class.java, emptySet(), "result")

	private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
			"errors")

	@Volatile
	private var constructorRef: Constructor<ConfirmResponse>? = null

	/**
	 * Capacity 37 is 21 characters for GeneratedJsonAdapter( plus 15 for ConfirmResponse plus 1
	 * for the closing parenthesis.
	 */
	override fun toString(): String = buildString(37) {
		append("GeneratedJsonAdapter(").append("ConfirmResponse").append(')')
	}

	override fun fromJson(reader: JsonReader): ConfirmResponse {
		var result: ReviewConfirmResponse? = null
		var errors: List<Error>? = null
		// Bit 0 clears when result is read and bit 1 when errors is read. The set bits tell the
		// defaults constructor which parameters to default.
		var mask = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					result = nullableReviewConfirmResponseAdapter.fromJson(reader)
					mask = mask and 1.inv()
				}
				1 -> {
					errors = nullableListOfErrorAdapter.fromJson(reader)
					mask = mask and 2.inv()
				}
			}
		}
		reader.endObject()
		// The value -4 means both bits were cleared. For example, a payload with only errors
		// leaves -2, so result defaults to null.
		return if (mask == -4) {
			ConfirmResponse(
					result = result,
					errors = errors
			)
		} else {
			// The reflective constructor is looked up once and cached in the volatile field.
			// Concurrent first calls may each repeat the same lookup.
			val localConstructor: Constructor<ConfirmResponse> = this.constructorRef ?:
					ConfirmResponse::class.java.getDeclaredConstructor(ReviewConfirmResponse::class.java,
					List::class.java, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			localConstructor.newInstance(
					result,
					errors,
					mask,
					null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value: ConfirmResponse?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("result")
		nullableReviewConfirmResponseAdapter.toJson(writer, value.result)
		writer.name("errors")
		nullableListOfErrorAdapter.toJson(writer, value.errors)
		writer.endObject()
	}
}
