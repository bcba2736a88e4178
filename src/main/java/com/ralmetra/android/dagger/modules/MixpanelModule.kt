/*
 * Supplies a single MixpanelAPI per component, built from the application context and the project
 * token string below, which MixpanelTracker's provider hands out on first use.
 */
package com.ralmetra.android.dagger.modules

import android.content.Context
import com.ralmetra.android.dagger.ApplicationContext
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Module
object MixpanelModule {

    @Provides
    @Singleton
    @JvmStatic
    fun providesMixpanelApi(
        @ApplicationContext context: Context,
    ): MixpanelAPI = MixpanelAPI.getInstance(
        context,
        mixPanelProjectToken(),
    )

    private fun mixPanelProjectToken(): String {
        return "YOUR_MIXPANEL_PROJECT_TOKEN"
    }
}
