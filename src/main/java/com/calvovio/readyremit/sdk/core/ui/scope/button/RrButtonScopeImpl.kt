package com.calvovio.readyremit.sdk.core.ui.scope.button

import androidx.compose.runtime.Composable

/**
 * The internal implementation of the [RrButtonScope].
 *
 * This class holds the [RrButtonContent] object defined in the DSL.
 * It is not part of the public API.
 */
internal class RrButtonScopeImpl : RrButtonScope {
    // A nullable property to hold the configured button content.
    var buttonContent: RrButtonContent? = null
        private set

    /**
     * Each setter replaces any earlier content, so the last call in the block wins.
     */
    override fun text(text: String) {
        buttonContent = RrButtonContent.Text(text)
    }

    override fun icon(
        icon: @Composable () -> Unit,
        text: String,
    ) {
        buttonContent = RrButtonContent.IconText(icon, text)
    }

    override fun content(content: @Composable () -> Unit) {
        buttonContent = RrButtonContent.Custom(content)
    }

    // Clears the configured button content.
    fun reset() {
        // Null means no content was set by the block.
        buttonContent = null
    }
}
