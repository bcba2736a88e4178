package com.calvovio.readyremit.sdk.core.ui.scope.button

import androidx.compose.runtime.Composable

/**
 * A scope for defining the content of an [RrButton].
 *
 * This interface provides a DSL (Domain Specific Language) for defining button content built
 * within a consistent and type-safe scope, preventing developers from using unnecessary methods
 * or making coding errors.
 */
@RrButtonScopeMarker
public interface RrButtonScope {
    /**
     * Sets the button content to simple text.
     *
     * @param text The text to be displayed on the button.
     */
    public fun text(text: String)

    /**
     * Sets the button content to an icon and text.
     *
     * @param icon A composable function that draws the icon.
     * @param text The text to be displayed next to the icon.
     */
    public fun icon(
        icon: @Composable () -> Unit,
        text: String,
    )

    /**
     * Sets the button content to a fully custom composable.
     * This allows for any combination of icons, text, spacers, and other composables.
     *
     * @param content A composable function defining the full content of the button.
     */
    public fun content(content: @Composable () -> Unit)
}
