package com.calvovio.readyremit.sdk.core.ui.scope.button

import androidx.compose.runtime.Composable

/**
 * A sealed class representing the different types of content that can be displayed inside an RrButton.
 */
public sealed class RrButtonContent {
    /**
     * Represents simple text content for the button.
     *
     * @param text The string to be displayed.
     */
    public data class Text(
        val text: String,
    ) : RrButtonContent()

    /**
     * Represents a button containing both an icon and text.
     *
     * @param icon The composable function to draw the icon.
     * @param text The string to be displayed next to the icon.
     */
    public data class IconText(
        val icon: @Composable () -> Unit,
        val text: String,
    ) : RrButtonContent()

    /**
     * Represents completely custom content for the button.
     * This allows for any combination of Composables to be displayed inside the button.
     *
     * @param content The composable content to draw within the button.
     */
    public data class Custom(
        val content: @Composable () -> Unit,
    ) : RrButtonContent()
}
