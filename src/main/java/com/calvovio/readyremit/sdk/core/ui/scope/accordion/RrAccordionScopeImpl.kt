package com.calvovio.readyremit.sdk.core.ui.scope.accordion

import androidx.compose.runtime.Composable

import com.calvovio.readyremit.sdk.core.ui.model.RrAccordionItem

/**
 * The internal implementation of the [RrAccordionScope].
 *
 * This class holds the list of [RrAccordionItem] objects defined in the DSL.
 * It is not part of the public API.
 */
internal class RrAccordionScopeImpl : RrAccordionScope {
    // A mutable list to collect the items as they are defined in the DSL block.
    val accordionItems = mutableListOf<RrAccordionItem>()

    override fun item(
        key: Any?,
        title: String,
        content: @Composable () -> Unit,
    ) {
        // Duplicate keys are not checked here; items are appended in call order.
        accordionItems.add(
            RrAccordionItem(
                key = key,
                title = title,
                content = content,
            ),
        )
    }

    override fun <T> items(
        items: List<T>,
        key: ((T) -> Any?)?,
        title: (item: T) -> String,
        itemContent: @Composable (item: T) -> Unit,
    ) {
        // The list is read once, here; adding to it later does not add items. Order is kept, and a
        // null key lambda leaves every key null.
        items.forEach { item ->
            accordionItems.add(
                RrAccordionItem(
                    key = key?.invoke(item),
                    title = title(item),
                    content = { itemContent(item) },
                ),
            )
        }
    }
}
