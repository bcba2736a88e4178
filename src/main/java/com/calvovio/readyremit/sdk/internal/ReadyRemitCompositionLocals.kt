/*
 * Declares the composition locals through which SDK screens get their ViewModel factory, analytics
 * provider and network observer. None has a usable default, because each default lambda throws, so
 * the hosting activity must provide all three through CompositionLocalProvider above any
 * composable that reads them. compositionLocalOf tracks reads, so replacing a provided value
 * recomposes only its readers.
 */
package com.calvovio.readyremit.sdk.internal

import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModelProvider
import com.calvovio.readyremit.sdk.core.domain.INetworkObserver
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider

val LocalViewModelFactoryProvider = compositionLocalOf<ViewModelProvider.Factory> {
    // Reading this local without a provider throws at composition time, so the hosting activity
    // must provide a factory before any screen reads it.
    error("Please set the ViewModel factory provider in the activity")
}

/**
 * Same rule as the factory local: composing a reader without a provided IAnalyticsProvider throws.
 */
val LocalAnalyticsProvider = compositionLocalOf<IAnalyticsProvider> {
    error("Please inject the IAnalyticsProvider in parent Activity")
}

/**
 * Same rule: an INetworkObserver must be provided above any composable that reads this local.
 */
val LocalNetworkInspector = compositionLocalOf<INetworkObserver> {
    error("Please set the INetworkObserver implementation in the parent activity.")
}
