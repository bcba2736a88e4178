/*
 * Converts SaveUserNamePasswordRequestBody to and from a JSON object keyed Id, UserName, Password
 * and ParticipantId. Reading puts each field into a nullable local and builds the body only after
 * the object closes, so key order in the input does not matter. Writing emits the four keys in a
 * fixed order. The options table and the two delegate adapters are built once per instance and
 * used for both reading and writing.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveUserNamePasswordRequestBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<SaveUserNamePasswordRequestBody>() {
    /**
     * selectName returns positions in this list, so the branches 0 to 3 in fromJson must stay in
     * step with this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
        "UserName",
        "Password",
        "ParticipantId")

    /**
     * One String adapter serves workflowId, username and password alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "workflowId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "participantId")

    /**
     * The capacity 53 is exactly the length of the produced text: 21 for the prefix, 31 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(",
            "SaveUserNamePasswordRequestBody)")
          }

    /**
     * Throws instead of defaulting. A key that is present with a null value fails at once with
     * unexpectedNull, and a key that never appears fails with missingProperty after the object
     * ends.
     */
    override fun fromJson(reader: JsonReader): SaveUserNamePasswordRequestBody {
        var workflowId: String? = null
        var username: String? = null
        var password: String? = null
        var participantId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object is read again, and the later value replaces the earlier
            // one.
            when (reader.selectName(this.options)) {
                0 -> workflowId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workflowId",
                        "Id", reader)
                1 -> username = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                        "UserName", reader)
                2 -> password = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "Password", reader)
                3 -> participantId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("participantId",
                        "ParticipantId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor-argument order, so if both Id and Password are
        // absent, the error names workflowId.
        return SaveUserNamePasswordRequestBody(
                workflowId = workflowId ?: throw Util.missingProperty("workflowId", "Id", reader),
                username = username ?: throw Util.missingProperty("username", "UserName", reader),
                password = password ?: throw Util.missingProperty("password", "Password", reader),
                participantId = participantId ?: throw Util.missingProperty("participantId",
                        "ParticipantId", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: SaveUserNamePasswordRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed whatever the input order was; for example, an instance with
        // participantId 7 always ends with "ParticipantId":7.
        writer.beginObject()
        writer.name("Id")
        this.stringAdapter.toJson(writer, value_.workflowId)
        writer.name("UserName")
        this.stringAdapter.toJson(writer, value_.username)
        writer.name("Password")
        this.stringAdapter.toJson(writer, value_.password)
        writer.name("ParticipantId")
        this.intAdapter.toJson(writer, value_.participantId)
        writer.endObject()
    }
}
