/*
 * Pairs a display label with the value it represents.
 */
package com.ralmetra.android.ui.base.options

data class OptionItem<T>(
    val name: String,
    val option: T
)
