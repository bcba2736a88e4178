/*
 * Holds shared intent extra keys and action names for the support screens, plus a shortcut for
 * building the support form intent.
 */
package com.ralmetra.android.ui.support

import android.content.Context
import android.content.Intent
import kotlin.jvm.JvmStatic

/**
 * Support-related constants and utility methods.
 */
object Support {
    const val EXTRA_CONVERSATION = "EXTRA_CONVERSATION"
    const val EXTRA_CONVERSATION_ALREADY_EXISTS = "EXTRA_CONVERSATION_ALREADY_EXISTS"
    const val EXTRA_REQUESTER_ID = "EXTRA_REQUESTER_ID"
    const val ACTION_OPEN_SUPPORT_CHAT = "ACTION_OPEN_SUPPORT_CHAT"
    const val ACTION_START_SUPPORT_CHAT = "ACTION_START_SUPPORT_CHAT"
    const val EXTRA_SUPPORT_INFO = "EXTRA_SUPPORT_INFO"
    const val ACTION_SUPPORT_FORM = "ACTION_SUPPORT_FORM"

    @JvmStatic
    fun intentForSupportForm(context: Context): Intent = SupportFormActivity.newIntent(context)
}
