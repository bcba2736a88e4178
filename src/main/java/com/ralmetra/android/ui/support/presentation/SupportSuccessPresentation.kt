/*
 * Turns a support request response into the text for a success screen: a formatted ticket-number
 * line and the email address. Either value becomes empty text when the response field is null.
 */
package com.ralmetra.android.ui.support.presentation

import android.content.res.Resources
import com.ralmetra.android.R
import com.ralmetra.android.network.models.SupportRequestResponse

class SupportSuccessPresentation(private val resources: Resources) {

    fun descriptionFrom(response: SupportRequestResponse): CharSequence {
        // A null ticket number still yields the formatted string, with an empty argument.
        val ticketNumberString = response.ticketNumber?.toString() ?: ""
        return resources.getString(R.string.text_ticket_number_format, ticketNumberString)
    }

    fun contentFrom(response: SupportRequestResponse): CharSequence {
        return response.email ?: ""
    }
}
