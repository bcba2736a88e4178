/*
 * Visibility helpers collapse a TextView whose text is null or blank, while filter helpers add a
 * filter only if no equal one exists and remove every equal one.
 */
package com.ralmetra.android.ui.core.view

import android.text.InputFilter
import android.widget.TextView

// region [Collapse]
fun TextView.collapseIfEmpty() {
    if (text.isNullOrBlank()) {
        collapse()
    }
}

fun TextView.showOrCollapseIfEmpty() {
    if (text.isNullOrBlank()) {
        collapse()
    } else {
        show()
    }
}
// endregion

// region [Input Filter]
fun TextView.addInputFilter(inputFilter: InputFilter) {
    if (filters.none { it == inputFilter }) {
        // The += on the array property copies it with the new filter appended and assigns it back
        // through the filters setter.
        filters += inputFilter
    }
}

fun TextView.removeInputFilter(inputFilter: InputFilter) {
    filters = filters.filterNot { it == inputFilter }.toTypedArray()
}
// endregion
