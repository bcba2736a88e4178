/*
 * Replaces each "{type}" placeholder in a message with that directive's text, wrapped in HTML bold
 * and underline tags.
 */
package com.ralmetra.android.utilities

import com.ralmetra.android.models.DirectiveItem

fun formatDirectives(message: String, directives: List<DirectiveItem>): String {
    var formattedString = message

    directives.forEach { item ->
        val token = "{${item.directiveType}}"
        val replacement = "<b><u>${item.directiveText}</u></b>"

        // Every occurrence of the token is replaced, and placeholders with no matching directive
        // are left as they are. For example, "Tap {LINK}" with LINK and "here" becomes "Tap
        // <b><u>here</u></b>".
        formattedString = formattedString.replace(token, replacement)
    }

    return formattedString
}
