/*
 * Copies the text and replaces each URLSpan with a ClickableSpan over the same range and flags, so
 * a click calls onClicked instead of opening the link; the URL is not passed on.
 */
@file:JvmName("CharSequenceExtKt")

package com.ralmetra.android.text.style

import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

fun CharSequence.convertUrlToClickable(onClicked: () -> Unit): CharSequence {
    val stringBuilder = SpannableStringBuilder(this)

    stringBuilder.getSpans(0, length, URLSpan::class.java).forEach { urlSpan ->
        val spanStart = stringBuilder.getSpanStart(urlSpan)
        // Start, end and flags are read before removeSpan because a removed span no longer has
        // positions.
        val spanEnd = stringBuilder.getSpanEnd(urlSpan)
        val spanFlags = stringBuilder.getSpanFlags(urlSpan)
        val newSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClicked()
            }
        }

        stringBuilder.setSpan(newSpan, spanStart, spanEnd, spanFlags)
        stringBuilder.removeSpan(urlSpan)
    }

    return stringBuilder
}
