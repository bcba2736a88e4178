/*
 * Compares CountryCurrency entries by name alone through compareValues, which ranks a null name
 * before any other.
 */
package com.ralmetra.android.ui.settings.accounts.compose

import com.ralmetra.android.models.CountryCurrency

/**
 * Orders countries by name.
 */
class OrderCountriesWithRecentFirstComparator<T> : Comparator<CountryCurrency> {
    override fun compare(a: CountryCurrency, b: CountryCurrency): Int {
        return compareValues(a.name, b.name)
    }
}
