/*
 * Holds the state of an options screen and fills it from an OptionsLoader. Loading starts on
 * construction and can be rerun. Each load maps the async stages onto a ViewState, keeping the
 * options only when a non-empty list arrives.
 */
package com.ralmetra.android.ui.base.options

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.ralmetra.android.core.map
import com.ralmetra.android.mvrx.MvRxViewModel
import com.ralmetra.android.rx.preventUIFlash
import com.ralmetra.android.ui.base.ViewState

abstract class SelectOptionsViewModel<T>(
    initialState: SelectOptionsViewModel.State<T>,
    private val optionsLoader: OptionsLoader<T>
) : MvRxViewModel<SelectOptionsViewModel.State<T>>(initialState) {

    init {
        loadOptions()
    }

    fun loadOptions() {
        optionsLoader.loadOptions()
            .preventUIFlash()
            .execute {
                // Uninitialized leaves the state unchanged, while Fail and the second map branch
                // switch to ERROR but keep any earlier options.
                when (it) {
                    is Uninitialized -> this
                    is Loading -> copy(viewState = ViewState.LOADING)
                    is Success -> it().map(
                        { options ->
                            // An empty option list is shown as an error
                            if (options.isNotEmpty()) {
                                copy(viewState = ViewState.CONTENT, options = options)
                            } else {
                                copy(viewState = ViewState.ERROR, options = emptyList())
                            }
                        },
                        { copy(viewState = ViewState.ERROR) }
                    )
                    is Fail -> copy(viewState = ViewState.ERROR)
                }
            }
    }

    /**
     * Starts in LOADING with no options, matching what the first load shows.
     */
    data class State<T>(
        val viewState: ViewState = ViewState.LOADING,
        val options: List<OptionItem<T>> = emptyList()
    ) : MavericksState
}
