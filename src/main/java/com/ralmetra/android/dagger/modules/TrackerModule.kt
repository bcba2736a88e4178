/*
 * Binds analytics interfaces to their implementations, pulling in the Firebase and Mixpanel
 * modules that construct them.
 */
package com.ralmetra.android.dagger.modules

import com.ralmetra.android.analytics.Tracker
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.analytics.firebase.FirebaseKey
import com.ralmetra.android.analytics.mixpanel.MixpanelTracker

import dagger.Binds
import dagger.Module

@Module(includes = [FirebaseAnalyticsUtilModule::class, MixpanelModule::class])
abstract class TrackerModule {

    /**
     * Requests for FirebaseKey are served by the singleton FirebaseAnalyticsUtil instance.
     */
    @Binds
    abstract fun bindsFirebaseAnalyticsUtil(
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ): FirebaseKey

    /**
     * Tracker resolves to MixpanelTracker.
     */
    @Binds
    abstract fun bindsTracker(mixpanelTracker: MixpanelTracker): Tracker

}
