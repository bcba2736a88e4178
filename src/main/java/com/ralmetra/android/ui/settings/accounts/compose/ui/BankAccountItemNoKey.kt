/*
 * Item function that ignores its argument and always returns null, whatever it receives.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import kotlin.jvm.functions.Function1

object BankAccountItemNoKey : Function1<Any?, Void?> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") item: Any?): Void? {
        return null
    }
}
