package com.ralmetra.android.di

import android.content.SharedPreferences

import com.ralmetra.android.analytics.firebase.FirebaseAnalytics
import com.ralmetra.android.core.RemoteConfig

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Entry point to provide access to hilt-provided dependencies outside of injection. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationEntryPoint {
    /**
     * These return the same singletons that injection receives, for code that cannot be injected.
     */
    fun sharedPreferences(): SharedPreferences
    fun remoteConfig(): RemoteConfig
    fun firebaseAnalytics(): FirebaseAnalytics
}
