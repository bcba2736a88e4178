/*
 * Compares two CountryCurrency entries by name alone via compareValues, which places a null name
 * before any other.
 */
package com.ralmetra.android.ui.settings.accounts.compose

import com.ralmetra.android.models.CountryCurrency

/**
 * Orders countries by name.
 */
class ApplyWorkflowOptionFallbacksComparator<T> : Comparator<CountryCurrency> {
    override fun compare(a: CountryCurrency, b: CountryCurrency): Int {
        return compareValues(a.name, b.name)
    }
}
