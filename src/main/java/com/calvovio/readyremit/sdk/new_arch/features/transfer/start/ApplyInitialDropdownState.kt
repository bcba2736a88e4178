package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// Waits briefly, then sets both dropdown-related flags to the requested initial value.
internal suspend fun applyInitialDropdownState(
    viewModel: StartTransferViewModel,
    openInitialCountriesDropdown: Boolean
) {
    // The pause defers the dropdown opening and amount animation until the screen has had time to
    // appear.
    delay(300)
    viewModel._state.update {
        it.copy(
            animateAmount = openInitialCountriesDropdown,
            openCountriesDropdown = openInitialCountriesDropdown,
        )
    }
}
