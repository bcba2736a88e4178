/*
 * Gives Dagger the production Environment wherever an Environment is injected.
 */
package com.ralmetra.android.navigator.app.environment

import dagger.Module
import dagger.Provides

@Module
class EnvironmentModule {
    @Provides
    fun providesEnvironment(): Environment = Environment.PRODUCTION
}
