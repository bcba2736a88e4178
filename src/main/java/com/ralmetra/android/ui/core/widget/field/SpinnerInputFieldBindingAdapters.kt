/*
 * Connects SpinnerInputField to two-way data binding. Two adapters push a bound position, and
 * optionally an adapter, into the field. A listener adapter turns selection events into calls on
 * the bound callbacks plus the inverse-binding change notice. The class annotations make the
 * binding compiler read the position back through getSelectedItemPosition for both the
 * selectedItemPosition and selection attributes, triggered by selectedItemPositionAttrChanged.
 */
package com.ralmetra.android.ui.core.widget.field

import android.view.View
import android.widget.SpinnerAdapter

import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

@InverseBindingMethods(
    InverseBindingMethod(type = SpinnerInputField::class, attribute = "selectedItemPosition"),
    InverseBindingMethod(type = SpinnerInputField::class, attribute = "selection", method = "getSelectedItemPosition", event = "selectedItemPositionAttrChanged")
)
@BindingMethods(
    BindingMethod(type = SpinnerInputField::class, attribute = "onItemClick", method = "setOnItemClickListener"),
    BindingMethod(type = SpinnerInputField::class, attribute = "onItemLongClick", method = "setOnItemLongClickListener")
)
object SpinnerInputFieldBindingAdapters {

    @BindingAdapter("selectedItemPosition")
    @JvmStatic
    fun setSelectedItemPosition(view: SpinnerInputField, position: Int) {
        // Only a differing position is written, so a value that came back from the view through
        // inverse binding is not applied to it again.
        if (view.selectedItemPosition != position) {
            view.selectedItemPosition = position
        }
    }

    @BindingAdapter("selectedItemPosition", "adapter")
    @JvmStatic
    fun setSelectedItemPosition(view: SpinnerInputField, position: Int, adapter: SpinnerAdapter) {
        // A different adapter instance, compared by reference, is installed first and the position
        // is applied after it, since a position indexes that adapter. With the same adapter this
        // falls back to the plain position check.
        if (adapter !== view.adapter) {
            view.adapter = adapter
            view.selectedItemPosition = position
        } else if (view.selectedItemPosition != position) {
            view.selectedItemPosition = position
        }
    }

    @BindingAdapter(
        value = ["onItemSelected", "onNothingSelected", "selectedItemPositionAttrChanged"],
        requireAll = false
    )
    @JvmStatic
    fun setOnItemSelectedListener(
        view: SpinnerInputField,
        selected: OnItemSelected?, nothingSelected: OnNothingSelected?, attrChanged: InverseBindingListener?
    ) {
        // When nothing is bound, both lambdas are cleared so the spinner's listener does nothing.
        // Otherwise each event calls the bound callback, if any, and then notifies inverse
        // binding: picking position 2 calls selected with position 2 and then
        // attrChanged.onChange().
        if (selected == null && nothingSelected == null && attrChanged == null) {
            view.onNothingSelected = null
            view.onItemSelectedListener = null
        } else {
            view.onNothingSelected = { _ ->
                nothingSelected?.onNothingSelected(view)
                attrChanged?.onChange()
            }
            // publisher is the view argument SpinnerInputField passes, which is the field itself,
            // so selected receives the field as both parent and view.
            view.onItemSelectedListener = { publisher, id, position ->
                selected?.onItemSelected(view, publisher, position, id)
                attrChanged?.onChange()
            }
        }
    }

    interface OnItemSelected {
        fun onItemSelected(parent: SpinnerInputField, view: View?, position: Int, id: Long)
    }

    interface OnNothingSelected {
        fun onNothingSelected(parent: SpinnerInputField)
    }
}
