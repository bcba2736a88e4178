package com.calvovio.readyremit.sdk.new_arch.features.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * State manager for handling UI state
 *
 * This manager maintains the UI state of a screen.
 *
 * @param viewState The initial UI state object
 *
 * @param viewModel The view model vm for emitting the state in the correct context
 */
@Deprecated("Stop using this since it causes UI race conditions.")
open class StateManager<T>(viewState: T, viewModel: ViewModel) {
    /**
     * The internal [MutableStateFlow] for the UI models
     */
    private val _state = MutableStateFlow(viewState)

    /**
     * The viewmodel scoped to this manager
     */
    private var _vm = viewModel

    /**
     * Returns the kotlin [StateFlow] for the ui models
     */
    open val state: StateFlow<T> get() = _state

    /**
     * Update the state based on reducer
     */
    fun updateState(reducer: T.() -> T) {
        // The reducer runs inside the launched coroutine, not at call time, so it sees whatever
        // state is current when the coroutine starts. Nothing runs once the view model's scope is
        // cancelled.
        _vm.viewModelScope.launch {
            // Reading the value and emitting are separate steps, so two overlapping updates can
            // each read the same value and one result overwrites the other.
            _state.emit(state.value.reducer())
        }
    }
}
