/*
 * Fixes the environment to production; unscoped, so each request returns the same constant.
 */
package com.ralmetra.android.di

import com.ralmetra.android.navigator.app.environment.Environment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module that provides the configured [Environment].
 */
@Module
@InstallIn(SingletonComponent::class)
object EnvironmentBridgeModule {

    @Provides
    fun provideEnvironment(): Environment {
        // Its base URL also drives Retrofit and the authentication interceptor.
        return Environment.PRODUCTION
    }
}
