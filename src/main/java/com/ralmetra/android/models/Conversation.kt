package com.ralmetra.android.models

import com.ralmetra.android.core.EnumCoding
import com.ralmetra.android.core.EnumCoding.DefaultValue
import com.ralmetra.android.core.EnumCoding.Name
import com.ralmetra.android.core.EnumCoding.UseNames
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.text.ParseException
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class Conversation(
    @Json(name = "conversationId") val conversationId: String,
    @Json(name = "status") val status: Status,
    @Json(name = "title") val title: String? = null,
    @Json(name = "messages") val messages: List<Message>,
    @Json(name = "hasUnreadMessages") val hasUnreadMessages: Boolean,
    @Json(name = "categoryId") val categoryId: String? = null,
) : Serializable, Comparable<Conversation> {

    /**
     * Returns the icon of the newest message whose sender is not respondentId, or null when there
     * is no such message or it has no icon.
     */
    fun iconUriForLastRespondent(respondentId: String): String? =
        messages.findLast { message ->
            message.sender.senderId != respondentId
        }?.sender?.icon

    // Unread conversations first, then the one with the newest last message.
    override fun compareTo(conversation: Conversation): Int {
        // Unread status takes priority over message time, so any unread conversation sorts ahead
        // of every read one.
        if (hasUnreadMessages && !conversation.hasUnreadMessages) {
            return -1
        }
        if (!hasUnreadMessages && conversation.hasUnreadMessages) {
            return 1
        }

        // Only the last message is compared, so the messages are taken to be in time order.
        return try {
            val thisLastMessageTimestamp = messages.lastOrNull()?.timestamp
            val otherLastMessageTimestamp = conversation.messages.lastOrNull()?.timestamp
            if (thisLastMessageTimestamp == null && otherLastMessageTimestamp == null) {
                return 0
            }
            if (otherLastMessageTimestamp == null) {
                // A conversation with no messages sorts after one that has messages.
                return -1
            }
            if (thisLastMessageTimestamp == null) {
                return 1
            }
            // Equal timestamps return 1, never 0, so two such conversations each rank after the
            // other and a sort may order them either way.
            if (thisLastMessageTimestamp.isAfter(otherLastMessageTimestamp)) -1 else 1
        } catch (e: ParseException) {
            // A ParseException leaves the pair unordered rather than making the sort fail.
            0
        }
    }

    @JsonClass(generateAdapter = true)
    data class Status(
        @Json(name = "statusId") val statusId: Int,
        @Json(name = "name") val name: String
    ) : Serializable {

        companion object {
            /**
             * statusId value that marks a conversation as closed.
             */
            const val CLOSED: Int = 2
        }
    }

    @JsonClass(generateAdapter = true)
    data class Message(
        @Json(name = "messageId") val messageId: String,
        @Json(name = "text") val text: String,
        @Json(name = "timestamp") val timestamp: ZonedDateTime,
        @Json(name = "sender") val sender: Sender,
        @Json(name = "attachments") val attachments: List<Attachment>,
    ) : Serializable {

        @JsonClass(generateAdapter = true)
        data class Sender(
            @Json(name = "senderId") val senderId: String,
            @Json(name = "name") val name: String,
            @Json(name = "icon") val icon: String?,
        ) : Serializable

        @JsonClass(generateAdapter = true)
        data class Attachment(
            @Json(name = "url") val url: String,
            @Json(name = "thumbnail") val thumbnail: String?,
            @Json(name = "type") val type: Type,
        ) : Serializable {

            @UseNames
            enum class Type(override val code: Int) : EnumCoding {

                /**
                 * The fallback member for a type value that matches no other name.
                 */
                @DefaultValue
                @Name("Other")
                OTHER(0),

                @Name("Image")
                IMAGE(1),

                @Name("PDF")
                PDF(2),

            }

        }

    }
}
