/*
 * Lets data binding set an InputField's label and error text; a non-blank error also applies the
 * error drawable state.
 */
package com.ralmetra.android.ui.core.widget.field

import androidx.databinding.BindingAdapter

object InputFieldBindingAdapters {
    @BindingAdapter("bwLabelText")
    @JvmStatic
    fun setLabelText(inputField: InputField, labelText: CharSequence?) {
        inputField.labelText = labelText
    }

    @BindingAdapter("bwErrorText")
    @JvmStatic
    fun setErrorText(inputField: InputField, errorText: CharSequence?) {
        inputField.errorText = errorText
    }
}
