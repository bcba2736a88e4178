/*
 * Dagger module that binds EnvironmentProvider to the EnvironmentManager singleton and resolves
 * Environment through that provider.
 */
package com.ralmetra.android.dagger.modules

import com.ralmetra.android.environment.Environment
import com.ralmetra.android.environment.EnvironmentManager
import com.ralmetra.android.environment.EnvironmentProvider
import dagger.Module
import dagger.Provides

@Module
class EnvironmentModule {

    @Provides
    fun providesEnvironmentProvider(environmentManager: EnvironmentManager): EnvironmentProvider {
        return environmentManager
    }

    /**
     * Unscoped, so each injection reads the manager's current value, but an Environment already
     * injected does not follow a later switchTo.
     */
    @Provides
    fun providesEnvironment(environmentProvider: EnvironmentProvider): Environment {
        return environmentProvider.environment()
    }
}
