/*
 * Brings objects from the application's legacy component and platform services into the Hilt
 * singleton graph, and maps the legacy ApplicationContext qualifier onto the Hilt application
 * context.
 */
package com.ralmetra.android.di

import android.app.Application
import android.content.Context
import android.content.Context.TELEPHONY_SERVICE
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.PHONE_TYPE_NONE

import com.ralmetra.android.dagger.AppVersion
import com.ralmetra.android.dagger.BaseCalvovioApplication
import com.ralmetra.android.logging.FirebaseRemoteLog
import com.ralmetra.android.logging.RemoteLog
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.navigator.NavigatorDefaultErrorFactory
import com.ralmetra.android.network.retrofit.DefaultErrorFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LegacySingletonBridgeModule {

    /**
     * Throws ClassCastException unless the application is a BaseCalvovioApplication.
     */
    @Provides
    @Singleton
    fun provideSessionManager(application: Application): SessionManager {
        // The session manager is taken from the existing component rather than built here, and the
        // singleton scope keeps this first result for later requests.
        return (application as BaseCalvovioApplication)
            .calvovioComponent
            .sessionManager()
    }

    @Provides
    @Singleton
    @AppVersion
    fun provideAppVersion(@ApplicationContext context: Context): String {
        // A null version name becomes an empty string, since the provided String is non-null.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /**
     * Unscoped, so the telephony check runs on each injection; any phone type other than
     * PHONE_TYPE_NONE counts as capable.
     */
    @Provides
    fun provideHasPhoneCapability(@ApplicationContext context: Context): Boolean {
        return (context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager).phoneType != PHONE_TYPE_NONE
    }

    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    /** Provides [FirebaseRemoteLog] as the app's [RemoteLog]. */
    @Provides
    @Singleton
    fun provideRemoteLog(
        remoteLog: FirebaseRemoteLog
    ): RemoteLog {
        return remoteLog
    }

    /**
     * Binds NavigatorDefaultErrorFactory as the error mapping passed to Retrofit's result call
     * adapter.
     */
    @Provides
    @Singleton
    fun provideDefaultErrorFactory(
        navigatorDefaultErrorFactory: NavigatorDefaultErrorFactory
    ): DefaultErrorFactory {
        return navigatorDefaultErrorFactory
    }

    /**
     * Satisfies the legacy ApplicationContext qualifier with the Hilt application context, so both
     * qualifiers yield the same object.
     */
    @com.ralmetra.android.dagger.ApplicationContext
    @Provides
    fun provideLegacyApplicationContext(
        @ApplicationContext context: Context
    ): Context {
        return context
    }
}
