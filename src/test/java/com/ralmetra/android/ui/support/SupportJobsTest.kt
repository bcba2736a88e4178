/*
 * Robolectric tests of the support tab: opening a support conversation from the home screen and
 * sending it a picture, and the status bubble of ItemMetaView. The conversation test starts home
 * on the support tab, clicks the message button once it can act, starts the activity that click
 * asked for, opens a category row, then answers the attachment picker with a file and checks the
 * message recorded for `user`. `row` and `holds` search the window's view tree for a RecyclerView
 * item that contains a given text.
 */
package com.ralmetra.android.ui.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.R
import com.ralmetra.android.ui.core.view.item.ItemMetaView
import com.ralmetra.android.ui.home.HomeActivity
import com.ralmetra.android.ui.settings.SettingsScreens
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Support jobs from the home screen's support tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest : SettingsScreens() {

    @Test
    fun aPictureSentInANewConversationShowsInTheChatAndReachesTheStandIn() {
        val home = start(HomeActivity.newIntent(app).putExtra(HomeActivity.EXTRA_GO_TO_TAB, HomeActivity.TAB_SUPPORT))
        // Drops earlier start requests, so the next started activity can only come from the
        // message button.
        shadowOf(app).clearNextStartedActivities()
        var next: Intent? = null
        waitFor { // the button does nothing until the landing has loaded the support info
            home.findViewById<View>(R.id.button_message)?.takeIf { it.isShown && it.isEnabled }?.performClick()
            // The block stays false until some activity has been started; the intent is kept in
            // next for the start below.
            shadowOf(app).nextStartedActivity?.also { next = it } != null
        }
        val support = start(next!!)

        waitFor { row(support, "My card") != null }
        row(support, "My card")!!.performClick()
        val chatLog = { support.findViewById<LinearLayout>(R.id.chat_log) }
        waitFor { (chatLog()?.childCount ?: 0) > 0 }
        // The row tap is expected to have opened a conversation in the my_card category; the
        // latest one is checked after the upload.
        val conversation = user.conversations.last { it.categoryId == "my_card" }

        support.findViewById<View>(R.id.support_attachment_button).performClick()
        // The intent the attachment button started for a result, which receiveResult must be given
        // back below.
        val picker = shadowOf(support).nextStartedActivityForResult
        // A 64-byte file of the bytes 0 to 63 in the app's cache, so Uri.fromFile gives the picker
        // result a real file.
        val picture = File(app.cacheDir, "receipt.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Delivers RESULT_OK with the file's URI as the picker's answer.
        shadowOf(support).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        waitFor { texts(support).contains("Upload Successful") }
        val sent = conversation.messages.last()
        assertEquals(user.userGuid, sent.senderId)
        // The upload must add exactly one attachment to the last message, and that message must
        // carry the user's GUID as sender.
        assertEquals(1, sent.attachments.size)
    }

    @Test
    fun aReusedConversationRowShowsTheBubbleOfItsNewStatus() {
        val meta = ItemMetaView(ContextThemeWrapper(app, R.style.Theme_Calvovio))
        meta.superText = "Open" // a row whose avatar has not loaded yet
        // Changing the status text on the same view must swap the bubble drawable, not keep the
        // one set for the earlier status.
        meta.superText = "Closed"
        assertEquals(R.drawable.ic_chat_bubble_question_gray, shadowOf(meta.avatarImage).createdFromResId)
    }

    /** The shown list row (a RecyclerView item) holding the text [label]. */
    private fun row(screen: Activity, label: String): View? {
        // Depth-first: a RecyclerView's direct children are tested as whole items first, then
        // every ViewGroup is searched child by child.
        fun find(v: View): View? {
            if (v is RecyclerView) {
                for (i in 0 until v.childCount) {
                    val item = v.getChildAt(i)
                    if (holds(item, label)) return item
                }
            }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // Only the first match is checked for visibility; if it is hidden the result is null and
        // the search does not go on.
        return find(screen.window.decorView)?.takeIf { it.isShown }
    }

    /**
     * True for a TextView whose text equals [label] exactly, or for a ViewGroup with such a
     * TextView anywhere beneath it.
     */
    private fun holds(v: View, label: String): Boolean =
        (v is TextView && v.text.toString() == label) ||
            (v is android.view.ViewGroup && (0 until v.childCount).any { holds(v.getChildAt(it), label) })
}
