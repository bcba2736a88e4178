/*
 * Deprecated alias that keeps the old factory interface name pointing at
 * MavericksViewModelFactory.
 */
package com.airbnb.mvrx

@Deprecated("MvRx has been replaced with Mavericks", ReplaceWith("MavericksViewModelFactory<VM, S>"))
interface MvRxViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState> : MavericksViewModelFactory<VM, S>
