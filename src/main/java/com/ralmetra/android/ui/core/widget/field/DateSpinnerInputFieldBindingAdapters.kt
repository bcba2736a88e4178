/*
 * Binds a DateSpinnerInputField's date both ways: setDate and getDate move the value in and out,
 * and setDateSetListener makes each date set by the spinner call the optional callback, then tell
 * binding that bwDate changed so it reads getDate.
 */
package com.ralmetra.android.ui.core.widget.field

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import org.threeten.bp.LocalDate

object DateSpinnerInputFieldBindingAdapters {
    @BindingAdapter("bwDate")
    @JvmStatic
    fun setDate(
        inputField: DateSpinnerInputField,
        date: LocalDate?
    ) {
        inputField.date = date
    }

    @InverseBindingAdapter(attribute = "bwDate", event = "bwDateAttrChanged")
    @JvmStatic
    fun getDate(inputField: DateSpinnerInputField): LocalDate? {
        return inputField.date
    }

    @BindingAdapter(value = ["bwOnDateSet", "bwDateAttrChanged"], requireAll = false)
    @JvmStatic
    fun setDateSetListener(
        inputField: DateSpinnerInputField,
        onDateSetListener: OnDateSetListener?,
        dateAttrChanged: InverseBindingListener?
    ) {
        // Replaces any listener set earlier; since requireAll is false, either argument may be
        // null, and a null one is skipped.
        inputField.onDateSetListener = { spinner ->
            onDateSetListener?.onDateSet(spinner)
            dateAttrChanged?.onChange()
        }
    }

    interface OnDateSetListener {
        fun onDateSet(inputField: DateSpinnerInputField)
    }
}
