/*
 * Creates a view model from a given initial state; DaggerMvRxViewModelFactory looks these up and
 * calls create.
 */
package com.ralmetra.android.mvrx.dagger

import com.airbnb.mvrx.MavericksState
import com.ralmetra.android.mvrx.MvRxViewModel

interface AssistedMvRxViewModelFactory<out VM : MvRxViewModel<S>, S : MavericksState> {
    fun create(initialState: S): VM
}
