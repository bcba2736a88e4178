/*
 * Turns a list index into the content type the wrapped function gives that item.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import kotlin.jvm.functions.Function1

class BankAccountContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
