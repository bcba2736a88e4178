/*
 * Each binding is singleton-scoped, so the component creates it once and shares it with every
 * injection site and with the entry point that exposes these same three types.
 */
package com.ralmetra.android.di

import android.content.Context
import android.content.SharedPreferences

import com.ralmetra.android.analytics.firebase.FirebaseAnalytics
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsImpl
import com.ralmetra.android.core.RemoteConfig
import com.ralmetra.android.core.RemoteConfigImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * A module providing hilt with singleton remote config, shared preferences and analytics.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {

    /**
     * RemoteConfigImpl is returned as is rather than constructed.
     */
    @Provides
    @Singleton
    fun provideRemoteConfig(): RemoteConfig = RemoteConfigImpl

    /**
     * Key store or file failures surface as SecurityException when this is first injected.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(
        @ApplicationContext application: Context
    ): SharedPreferences = AppPreferences.buildSharedPreferences(application)

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(
        @ApplicationContext application: Context
    ): FirebaseAnalytics = FirebaseAnalyticsImpl(application)
}
