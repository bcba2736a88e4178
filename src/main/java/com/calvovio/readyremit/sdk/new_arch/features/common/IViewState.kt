package com.calvovio.readyremit.sdk.new_arch.features.common

/**
 * New state models should declare their own loading and error fields instead.
 */
@Deprecated("Avoid forcing all the state models to implement this interface. It's not flexible.")
interface IViewState {
    /**
     * Boolean indicating whether the UI is loading or not.
     */
    val isLoading: Boolean

    /**
     * Nullable String with the error message to be shown to the user.
     */
    val error: String?
}
