/*
 * Supplies the list of selectable options as one asynchronous result.
 */
package com.ralmetra.android.ui.base.options

import com.ralmetra.android.core.Result

import io.reactivex.Single

interface OptionsLoader<T> {
    fun loadOptions(): Single<Result<List<OptionItem<T>>>>
}
