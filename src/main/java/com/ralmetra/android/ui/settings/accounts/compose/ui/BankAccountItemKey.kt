/*
 * Turns a list index into the key the wrapped function gives that item.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import kotlin.jvm.functions.Function1

class BankAccountItemKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
