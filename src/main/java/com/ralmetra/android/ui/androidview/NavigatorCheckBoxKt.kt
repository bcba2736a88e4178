/*
 * Adapters for two-way binding of android:checked: getCheckedValue reads the state, and
 * setCheckedAttrChangedListener tells the binding when it changes.
 */
@file:JvmName("NavigatorCheckBoxKt")

package com.ralmetra.android.ui.androidview

import android.widget.Checkable
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

@InverseBindingAdapter(attribute = "android:checked")
fun getCheckedValue(view: Checkable): Boolean = view.isChecked

@BindingAdapter("android:checkedAttrChanged")
fun setCheckedAttrChangedListener(view: NavigatorCheckBox, listener: InverseBindingListener?) {
    if (listener != null) {
        // This fills the view's single listener slot, so it replaces any listener set earlier,
        // including a click listener.
        view.setOnCheckedChangeListener(
            NavigatorCheckBox.OnCheckedChangeListener { _, _ -> listener.onChange() }
        )
    } else {
        view.setOnCheckedChangeListener(null)
    }
}
