/*
 * Converts UiString values into display text and extracts a title or message from an RrError.
 * asString resolves the head from a string resource or its default text, applies lowercasing, then
 * recursively appends the chained UiString; asSingleString resolves just the head. The RrError
 * helpers render their ui text only when a Context is supplied.
 */
package com.calvovio.readyremit.sdk.core.ui

import android.content.Context
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString

fun UiString.asString(context: Context): String {
    // An id of 0 means no resource, so empty text with no chain returns "" without a Context
    // lookup.
    return if (this.id == 0 && this.defaultValue.isEmpty() && nextUiString == null) {
        ""
    } else if (this.id == 0 && this.defaultValue.isNotEmpty() && nextUiString == null) {
        this.defaultValue
    } else {
        // With id 0 the head is defaultValue, which may be empty when only the chain carries text.
        val string = when (this.id) {
            0 -> this.defaultValue
            else -> context.getString(this.id, *args.toTypedArray())
        }.let { if (lowercase) it.lowercase() else it }
        // This link's separateString picks the joining space; e.g. head "Total", separateString
        // true and chain "$5" give "Total $5".
        nextUiString?.let {
            "$string${if (separateString) " " else ""}${it.asString(context)}"
        } ?: string
    }
}

/**
 * A string resource as a [UiString]: [defaultValue] shows when the id is 0, [preArgument] is chained
 * after it (joined by a space when [rawValue] is set), [isLowercase] renders this part lowercased.
 */
internal fun Int.uiString(
    defaultValue: String = "",
    preArgument: UiString? = null,
    isLowercase: Boolean = false,
    rawValue: Boolean = false,
): UiString = UiString(
    id = this,
    defaultValue = defaultValue,
    nextUiString = preArgument,
    separateString = rawValue,
    lowercase = isLowercase,
)

/** A string resource with format arguments as a [UiString]. */
internal fun Int.uiString(args: List<String>): UiString = UiString(id = this, args = args)

/** A plain text as a [UiString]; [preArgument] and [rawValue] as for the resource form. */
internal fun String.uiString(
    preArgument: UiString? = null,
    rawValue: Boolean = false,
): UiString = UiString(defaultValue = this, nextUiString = preArgument, separateString = rawValue)

fun UiString.asSingleString(context: Context): String {
    return if (this.id == 0 && this.defaultValue.isEmpty()) {
        ""
    } else if (this.id == 0 && this.defaultValue.isNotEmpty() && nextUiString == null) {
        this.defaultValue
    } else if (this.id == 0 && this.defaultValue.isNotEmpty()) {
        this.defaultValue
    } else {
        // The chain and the lowercase flag are ignored here; args fill the resource's format
        // placeholders.
        context.getString(this.id, *args.toTypedArray())
    }
}

fun RrError?.getTitle(context: Context? = null): String {
    if (this == null) {
        return ""
    }
    val uiTitle = this.uiTitle
    return if (context != null && uiTitle != null) {
        uiTitle.asString(context)
    } else {
        // Falls back to the error's message, then its reason's message, then empty; getMessage and
        // getSingleMessage fall back the same way.
        this.message ?: this.reason?.message ?: ""
    }
}

fun RrError?.getMessage(context: Context? = null): String {
    if (this == null) {
        return ""
    }
    val uiMessage = this.uiMessage
    return if (context != null && uiMessage != null) {
        uiMessage.asString(context)
    } else {
        this.message ?: this.reason?.message ?: ""
    }
}

fun RrError?.getSingleMessage(context: Context? = null): String {
    if (this == null) {
        return ""
    }
    val uiMessage = this.uiMessage
    return if (context != null && uiMessage != null) {
        uiMessage.asSingleString(context)
    } else {
        this.message ?: this.reason?.message ?: ""
    }
}
