/*
 * Gives the EnvironmentSwitchedStore base class a way to make a CalvovioApi for each environment,
 * through CalvovioApiFactory.
 */
package com.ralmetra.android.network

import com.ralmetra.android.environment.Environment
import com.ralmetra.android.environment.EnvironmentSwitchedStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalvovioApiStore @Inject constructor(
    private val apiFactory: CalvovioApiFactory
) : EnvironmentSwitchedStore<CalvovioApi>() {

    /**
     * Every call builds a fresh Retrofit client for the given environment.
     */
    override fun createInstanceFor(environment: Environment): CalvovioApi =
        apiFactory.createApiForEnvironment(environment)
}
