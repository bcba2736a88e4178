/*
 * One shared function that returns null for any item of any type.
 */
package com.ralmetra.android.ui.settings.newcard.card

/**
 * Singleton class for [Function1]
 */
internal object `MyCardContentKt$MyCardContent$lambda$25$0$2$$inlined$items$default$1` : (Any?) -> Nothing? {
    override operator fun invoke(it: Any?) = null
}
