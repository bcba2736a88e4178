package com.calvovio.readyremit.sdk.core.ui.scope.accordion

import androidx.compose.runtime.Composable

/**
 * A scope for building the items within an [RrAccordion].
 *
 * This interface provides a DSL (Domain Specific Language) for defining accordion items.
 * It ensures that the DSL is built with a consistent and type-safe scope, preventing
 * developers from calling methods on invalid instances.
 */
@AccordionScopeMarker
public interface RrAccordionScope {
    /**
     * Adds a single item to the accordion.
     *
     * @param key An optional unique key for the item.
     * @param title The text to be displayed as the item's title.
     * @param content The composable content to be displayed when the item is expanded.
     */
    public fun item(
        key: Any? = null,
        title: String,
        content: @Composable () -> Unit,
    )

    /**
     * Adds a list of items to the accordion.
     *
     * This is a convenient way to populate the accordion from a list of data objects.
     *
     * @param items The list of data objects.
     * @param key A lambda to provide a unique key for each item in the list.
     * @param title A lambda to provide the title for each item from its data object.
     * @param itemContent A lambda that provides the composable content for an item from its data object.
     */
    public fun <T> items(
        items: List<T>,
        key: ((T) -> Any?)? = null,
        title: (item: T) -> String,
        itemContent: @Composable (item: T) -> Unit,
    )
}
