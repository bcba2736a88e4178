/*
 * Supplies the analytics helpers from the application context. Both methods are singleton-scoped,
 * so the component builds one FirebaseAnalyticsUtil and one FirebaseAnalyticsImpl and hands the
 * same objects to every caller.
 */
package com.ralmetra.android.dagger.modules

import android.content.Context

import com.ralmetra.android.analytics.firebase.FirebaseAnalytics
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsImpl
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.dagger.ApplicationContext

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger module that defines methods for providing singleton instances of [FirebaseAnalyticsUtil]
 * and [FirebaseAnalytics]
 */
@Module
object FirebaseAnalyticsUtilModule {

    @Provides
    @Singleton
    fun providesFirebaseAnalyticsUtil(
        @ApplicationContext context: Context
    ): FirebaseAnalyticsUtil {
        return FirebaseAnalyticsUtil(context)
    }

    /**
     * Callers asking for the FirebaseAnalytics interface receive the FirebaseAnalyticsImpl
     * implementation.
     */
    @Provides
    @Singleton
    fun providesFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics {
        return FirebaseAnalyticsImpl(context)
    }

}
