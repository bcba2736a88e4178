/*
 * Exposes to the activity-scoped graph the AuthenticationMonitor held by the activity's own
 * component.
 */
package com.ralmetra.android.di

import android.app.Activity

import com.ralmetra.android.ui.base.AuthenticationMonitor
import com.ralmetra.android.ui.base.BaseActivity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object ActivityBridgeModule {

    @Provides
    fun provideAuthenticationMonitor(activity: Activity): AuthenticationMonitor {
        // Casts the activity to BaseActivity, so any other activity type throws ClassCastException
        // here.
        return (activity as BaseActivity).activityComponent.retrieveAuthenticationMonitor()
    }
}
