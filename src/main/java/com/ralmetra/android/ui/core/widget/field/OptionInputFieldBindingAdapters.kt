/*
 * Lets data binding set selectedOption, and skips the write when the new Option equals the current
 * one so text and style are not reapplied.
 */
package com.ralmetra.android.ui.core.widget.field

import androidx.databinding.BindingAdapter

object OptionInputFieldBindingAdapters {
    @BindingAdapter("selectedOption")
    @JvmStatic
    fun setSelectedOption(view: OptionInputField, selectedOption: OptionInputField.Option?) {
        if (view.selectedOption != selectedOption) {
            view.selectedOption = selectedOption
        }
    }
}
