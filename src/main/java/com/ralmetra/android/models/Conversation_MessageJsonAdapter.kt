/*
 * Converts Conversation.Message objects to and from JSON objects keyed messageId, text, timestamp,
 * sender and attachments. Reading accepts the keys in any order, skips unknown ones, and requires
 * all five: a JSON null fails with unexpectedNull as it is read, and an absent key fails with
 * missingProperty once the object has ended. Because no field is optional, the constructor is
 * called directly with no mask. Timestamps and attachment lists go through the adapters the Moshi
 * instance returns for ZonedDateTime and List<Attachment>.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

internal class Conversation_MessageJsonAdapter(moshi: Moshi) : JsonAdapter<Conversation.Message>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messageId",
            "text", "timestamp", "sender", "attachments")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "messageId")

    /**
     * Parsing and formatting of the timestamp rest entirely on the ZonedDateTime adapter this
     * Moshi instance supplies.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
            emptySet(), "timestamp")

    private val senderAdapter: JsonAdapter<Conversation.Message.Sender> =
            moshi.adapter(Conversation.Message.Sender::class.java, emptySet(), "sender")

    private val listOfAttachmentAdapter: JsonAdapter<List<Conversation.Message.Attachment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Conversation.Message.Attachment::class.java), emptySet(), "attachments")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("Conversation.Message").append(')') }

    override fun fromJson(reader: JsonReader): Conversation.Message {
        var messageId: String? = null
        var text: String? = null
        var timestamp: ZonedDateTime? = null
        var sender: Conversation.Message.Sender? = null
        var attachments: List<Conversation.Message.Attachment>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options order, 0 for messageId through 4 for attachments; -1
            // means a key not in that list.
            when (reader.selectName(options)) {
                0 -> {
                    messageId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("messageId", "messageId", reader)
                }
                1 -> {
                    // text shares the non-null String adapter with messageId, so both reject JSON
                    // null the same way.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                            "text", reader)
                }
                2 -> {
                    timestamp = zonedDateTimeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("timestamp", "timestamp", reader)
                }
                3 -> {
                    sender = senderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender",
                            "sender", reader)
                }
                4 -> {
                    // An empty JSON array is accepted and yields an empty list; only null or an
                    // absent key is rejected.
                    attachments = listOfAttachmentAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("attachments", "attachments", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in parameter order, so when both text and sender are missing the error names
        // text.
        return Conversation.Message(
                messageId = messageId ?: throw Util.missingProperty("messageId", "messageId",
                        reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
                        reader),
                sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
                attachments = attachments ?: throw Util.missingProperty("attachments",
                        "attachments", reader))
    }

    /**
     * Emits the five keys in a fixed order, the same order as options, using the adapters that
     * read them.
     */
    override fun toJson(writer: JsonWriter, value: Conversation.Message?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageId")
        stringAdapter.toJson(writer, value.messageId)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("timestamp")
        zonedDateTimeAdapter.toJson(writer, value.timestamp)
        writer.name("sender")
        senderAdapter.toJson(writer, value.sender)
        writer.name("attachments")
        listOfAttachmentAdapter.toJson(writer, value.attachments)
        writer.endObject()
    }
}
