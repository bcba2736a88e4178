/*
 * Converts CompleteWorkflowResponse to and from a JSON object with the keys doesPass and messages.
 * fromJson reads the keys in any order, skips unknown ones and records in a bit mask which keys
 * appeared. When both keys appear, it calls the constructor directly; otherwise it calls the
 * reflective defaults constructor, so absent fields take their declared defaults. toJson writes
 * both keys in a fixed order.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompleteWorkflowResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<CompleteWorkflowResponse>() {
	private val options: JsonReader.Options = JsonReader.Options.of("doesPass", "messages")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
			emptySet(), "doesPass")

	private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
			"messages")

	@Volatile
	private var constructorRef: Constructor<CompleteWorkflowResponse>? = null

	override fun toString(): String = buildString(46) {
		append("GeneratedJsonAdapter(").append("CompleteWorkflowResponse").append(')')
	}

	override fun fromJson(reader: JsonReader): CompleteWorkflowResponse {
		var doesPass: Boolean? = false
		var messages: List<String>? = null
		// Every bit starts set. Bit 0 clears when doesPass is read and bit 1 when messages is
		// read, so a bit still set means that parameter should take its default.
		var mask = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					doesPass = booleanAdapter.fromJson(reader)
					if (doesPass == null) {
						// An explicit JSON null is rejected, because the constructor takes a
						// non-null Boolean.
						throw Util.unexpectedNull("doesPass", "doesPass", reader)
					}
					mask = mask and 1.inv()
				}
				1 -> {
					messages = nullableListOfStringAdapter.fromJson(reader)
					mask = mask and 2.inv()
				}
			}
		}
		reader.endObject()
		// Clearing both bits gives -1 and not 1 and not 2 = -4, meaning both keys were present.
		// For example, if only doesPass is present the mask stays at -2, so messages takes its
		// default.
		return if (mask == -4) {
			CompleteWorkflowResponse(
					doesPass = doesPass!!,
					messages = messages
			)
		} else {
			// The constructor is looked up once and cached in the volatile field. Concurrent first
			// calls may each repeat the same lookup.
			val localConstructor: Constructor<CompleteWorkflowResponse> =
					this.constructorRef ?: CompleteWorkflowResponse::class.java.getDeclaredConstructor(
					Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			localConstructor.newInstance(
					doesPass,
					messages,
					mask,
					null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value: CompleteWorkflowResponse?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("doesPass")
		booleanAdapter.toJson(writer, value.doesPass)
		writer.name("messages")
		nullableListOfStringAdapter.toJson(writer, value.messages)
		writer.endObject()
	}
}
