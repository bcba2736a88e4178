/*
 * Shows one support conversation as a row in a Groupie list. Construction picks a fallback
 * drawable from the conversation's category and looks up the last respondent's icon URI. bind then
 * pushes the title, ticket number, time, open or closed label, indicator colour, background and
 * title style into the view, taking most of them from the shared Presentation helper. isSameAs and
 * hasSameContentAs let the list diff rows by conversation id and by the compared fields.
 */
package com.ralmetra.android.ui.item

import android.content.Context
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.ralmetra.android.R
import com.ralmetra.android.databinding.ViewItemSupportConversationBinding
import com.ralmetra.android.models.Conversation
import com.ralmetra.android.view.loadAvatar
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class SupportConversationUiItem(
    val respondentId: String,
    private val conversation: Conversation,
    private val presentation: Presentation
) : BindableItem<ViewItemSupportConversationBinding>() {

    // Find the most recent respondent icon.
    private val lastRespondentIconUri = conversation.iconUriForLastRespondent(respondentId)
    /**
     * Exposed so callers can find the conversation behind a row while the conversation itself
     * stays private.
     */
    val conversationId = conversation.conversationId

    /**
     * This is the fallback drawable handed to loadAvatar. It stays the generic chat bubble when
     * the conversation has no category.
     */
    private var iconResCode: Int = R.drawable.ic_chat_bubble_question

    init {
        conversation.categoryId?.let {
            // Some categories share a drawable: allocation with bank_account, and lost with
            // stolen_card. Any unlisted category gets the same chat bubble as the null case.
            iconResCode = when (it) {
                "allocation" -> R.drawable.bank_account_allocations_icon
                "bank_account" -> R.drawable.bank_account_allocations_icon
                "forgot_pin" -> R.drawable.forgot_pin_icon
                "blocked_card" -> R.drawable.blocked_card_icon
                "lost" -> R.drawable.lost_stolen_icon
                "need_new_card" -> R.drawable.new_card_icon
                "stolen_card" -> R.drawable.lost_stolen_icon
                "dispute" -> R.drawable.dispute_icon
                "money_transfer" -> R.drawable.money_transfer_icon
                else -> R.drawable.ic_chat_bubble_question
            }
        }
    }
    override fun initializeViewBinding(view: View): ViewItemSupportConversationBinding {
        return ViewItemSupportConversationBinding.bind(view)
    }

    override fun bind(viewBinding: ViewItemSupportConversationBinding, position: Int) {

        val supportConversationView = viewBinding.viewSupportConversation

        supportConversationView.loadAvatar(lastRespondentIconUri, iconResCode)
        supportConversationView.mainText = presentation.titleFor(conversation)
        supportConversationView.subText = presentation.ticketNumberFor(conversation)
        supportConversationView.auxText = presentation.timeStampFor(conversation)
        // Status id 2 is the only value shown as closed, with a green indicator. Every other id is
        // shown as open in blue. titleAppearanceFor and backgroundFor use the same test, so the
        // three must stay in step.
        if (conversation.status.statusId == 2) {
            supportConversationView.superText = "Closed"
            supportConversationView.setIndicatorImage(
                ContextCompat.getColor(
                    supportConversationView.context,
                    R.color.bw_green_alert
                )
            )
        } else {
            supportConversationView.superText = "Open"
            supportConversationView.setIndicatorImage(
                ContextCompat.getColor(
                    supportConversationView.context,
                    R.color.bw_blue_alert
                )
            )
        }
        supportConversationView.setBackground(presentation.backgroundFor(conversation))
        val appearance = presentation.titleAppearanceFor(conversation)
        supportConversationView.setMainTextAppearance(appearance)

    }

    /**
     * Row identity is the conversation id alone, so a changed conversation with the same id is
     * matched to its existing row.
     */
    override fun isSameAs(other: Item<*>) =
        other is SupportConversationUiItem && other.conversation.conversationId == conversation.conversationId

    /**
     * Two items with the same id count as equal in content only when the title, status id, unread
     * flag and last respondent icon URI all match.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other !is SupportConversationUiItem) return false

        return other.conversation.conversationId == conversation.conversationId
                && other.conversation.title == conversation.title
                && other.conversation.status.statusId == conversation.status.statusId
                && other.conversation.hasUnreadMessages == conversation.hasUnreadMessages
                && other.lastRespondentIconUri == lastRespondentIconUri
    }

    override fun getLayout(): Int {
        return R.layout.view_item_support_conversation
    }

    /**
     * Builds display values from a Conversation using the held Context. It keeps no
     * per-conversation state, so one instance can serve every row.
     */
    class Presentation(private val context: Context) {
        /**
         * Lazy, so the string resource is read only on the first fallback in titleFor.
         */
        private val defaultTitle: String by lazy { context.getString(R.string.text_support_leading) }
        var defaultRespondentIconRes = R.drawable.ic_chat_bubble_question

        private fun openBackgroundDrawable() =
            ContextCompat.getDrawable(
                context,
                R.drawable.narwhal_selectable_background_form
            )


        private fun closedBackgroundDrawable() =
            ContextCompat.getDrawable(
                context,
                R.drawable.narwhal_selectable_background_defocused
            )


        /**
         * A null, empty or whitespace-only title such as "  " falls back to the default title.
         */
        fun titleFor(conversation: Conversation): String = conversation.title?.takeUnless { it.isBlank() } ?: defaultTitle

        fun titleAppearanceFor(conversation: Conversation): Int = if (conversation.status.statusId==2) R.style.TextAppearance_Narwhal_ItemMeta_SupportConversation_Main_Closed else R.style.TextAppearance_Narwhal_ItemMeta_SupportConversation_Main_Open

        fun ticketNumberFor(conversation: Conversation): String = context.getString(
            R.string.text_ticket_number_format,
            conversation.conversationId
        )

        @Suppress("TooGenericExceptionCaught")
        fun timeStampFor(conversation: Conversation): String {
            // The last element of messages is taken as the latest response. With no messages, the
            // row shows an empty time.
            val lastResponse = conversation.messages.lastOrNull()
            return if (lastResponse != null) {
                try {
                    val timestamp = lastResponse.timestamp
                    // Formats the timestamp as an abbreviated month and two-digit day in the
                    // device's zone. A null formatter, or any exception while formatting, gives an
                    // empty string, so bind does not fail.
                    displayTimeStampFormat()?.format(timestamp) ?: ""
                } catch (e: Exception) {
                    return ""
                }
            } else ""
        }

        fun backgroundFor(conversation: Conversation) =
            if (conversation.status.statusId == 2) closedBackgroundDrawable() else openBackgroundDrawable()

        companion object {
            // Builds a new formatter on each call. If the system zone cannot be resolved, it logs
            // the error and returns null, which timeStampFor shows as an empty time.
            fun displayTimeStampFormat() :DateTimeFormatter? {
                try {
                    return DateTimeFormatter.ofPattern("MMM dd")
                        .withZone(ZoneId.of(ZoneId.systemDefault().toString()))
                } catch (ex: Exception) {
                    Log.e("errorTag", "exception occurred during TimeZone $ex")
                }
                return null
            }
        }
    }
}
