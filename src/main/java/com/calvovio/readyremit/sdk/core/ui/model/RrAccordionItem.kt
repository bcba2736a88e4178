package com.calvovio.readyremit.sdk.core.ui.model

import androidx.compose.runtime.Composable

/**
 * use in [com.calvovio.readyremit.sdk.core.ui.composable.RrAccordion]
 * to represent the expandable card
 *
 * @property key unique key per item
 * @property title title of card
 * @property content content of the card to be shown upon expansion
 */
internal data class RrAccordionItem(
    val key: Any?,
    val title: String,
    val content: @Composable () -> Unit
)
