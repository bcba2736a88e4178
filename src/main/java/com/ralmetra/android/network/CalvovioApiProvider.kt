/*
 * Gets the CalvovioApi for the environment that EnvironmentProvider reports, and leaves lookup to
 * CalvovioApiStore.
 */
package com.ralmetra.android.network

import com.ralmetra.android.environment.EnvironmentProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalvovioApiProvider @Inject constructor(
    private val environmentProvider: EnvironmentProvider,
    private val calvovioApiStore: CalvovioApiStore
) {

    /**
     * The environment is read again on every call, so callers pick up a switch without holding a
     * new reference.
     */
    fun calvovioApi(): CalvovioApi =
        calvovioApiStore.instanceForEnvironment(environmentProvider.environment())
}
