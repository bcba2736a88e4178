/*
 * Lets an object draw its content as a composable with a LazyItemScope receiver, so that content
 * can use item-scoped modifiers such as fillParentMaxWidth.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * A lazy-list item held as an object: the status page's header and details items implement it and
 * are drawn with `with(item) { Compose() }` inside an `item {}` block.
 */
internal interface LazyItemScopeComposable {
    @Composable
    fun LazyItemScope.Compose()
}
