/*
 * Converts Conversation objects to and from JSON objects with six known keys, passing each value
 * to an adapter taken from the Moshi instance at construction. Reading collects keys in any order
 * into locals, rejects a null or absent required field, and records in a bit mask which of the two
 * optional fields appeared. That mask picks a plain constructor call or a reflective call to
 * Kotlin's defaults constructor, whose lookup is cached in a shared field. Writing emits every
 * field in a fixed order and needs a non-null value.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ConversationJsonAdapter(moshi: Moshi) :
        JsonAdapter<Conversation>() {
    /**
     * Key order here fixes the indexes that selectName returns in fromJson, so reordering these
     * names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conversationId",
            "status", "title", "messages", "hasUnreadMessages", "categoryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "conversationId")

    private val statusAdapter: JsonAdapter<Conversation.Status> = moshi.adapter(Conversation.Status::class.java,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Built from List's raw class plus Message as its argument so Moshi resolves an adapter for
     * List<Message> rather than an untyped list.
     */
    private val listOfMessageAdapter: JsonAdapter<List<Conversation.Message>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Conversation.Message::class.java), emptySet(), "messages")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasUnreadMessages")

    /**
     * Holds the defaults constructor after its first reflective lookup; concurrent first calls may
     * each look it up, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<Conversation>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Conversation").append(')') }

    override fun fromJson(reader: JsonReader): Conversation {
        var conversationId: String? = null
        var status: Conversation.Status? = null
        var title: String? = null
        var messages: List<Conversation.Message>? = null
        var hasUnreadMessages: Boolean? = null
        var categoryId: String? = null
        // Starts with every bit set; reading title clears bit 2 and reading categoryId clears bit
        // 5, their parameter positions, because Kotlin's defaults constructor takes a set bit to
        // mean use the declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with JSON null fails here with unexpectedNull, while a key
                    // that never appears fails after the loop with missingProperty.
                    conversationId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("conversationId", "conversationId", reader)
                }
                1 -> {
                    status = statusAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("status", "status", reader)
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // yields a null title instead of the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    messages = listOfMessageAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("messages", "messages", reader)
                }
                4 -> {
                    hasUnreadMessages = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hasUnreadMessages", "hasUnreadMessages", reader)
                }
                5 -> {
                    categoryId = nullableStringAdapter.fromJson(reader)
                    // 0xffffffdf clears bit 5 (value 32), the sixth parameter's position.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both optional keys read the mask is -1 with 4 and 32 cleared, 0xffffffdb; any other
        // value means at least one default is still needed.
        if (mask0 == 0xffffffdb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Conversation(
                    conversationId = conversationId ?: throw Util.missingProperty("conversationId",
                            "conversationId", reader),
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    title = title,
                    messages = messages ?: throw Util.missingProperty("messages", "messages",
                            reader),
                    hasUnreadMessages = hasUnreadMessages ?: throw
                            Util.missingProperty("hasUnreadMessages", "hasUnreadMessages", reader),
                    categoryId = categoryId)
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Conversation> = this.constructorRef ?:
                    Conversation::class.java.getDeclaredConstructor(String::class.java,
                Conversation.Status::class.java, String::class.java,
                MutableList::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The parameter types mirror the six properties, then the Int mask and the
                    // marker; MutableList::class.java is java.util.List, matching the declared
                    // List property.
                    this.constructorRef = it }

            // Passing mask0 lets the constructor use defaults for optional fields whose bits are
            // still set; with only title read the mask is 0xfffffffb, so categoryId gets its
            // default.
            return localConstructor.newInstance(
                    conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
                    status ?: throw Util.missingProperty("status", "status", reader),
                    title,
                    messages ?: throw Util.missingProperty("messages", "messages", reader),
                    hasUnreadMessages ?: throw Util.missingProperty("hasUnreadMessages",
                            "hasUnreadMessages", reader),
                    categoryId,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Writes all six names in the same order each time, each through the adapter used when reading
     * that field.
     */
    override fun toJson(writer: JsonWriter, value: Conversation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationId")
        stringAdapter.toJson(writer, value.conversationId)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("messages")
        listOfMessageAdapter.toJson(writer, value.messages)
        writer.name("hasUnreadMessages")
        booleanAdapter.toJson(writer, value.hasUnreadMessages)
        writer.name("categoryId")
        nullableStringAdapter.toJson(writer, value.categoryId)
        writer.endObject()
    }
}
