package com.ralmetra.android.dagger.components

import com.ralmetra.android.dagger.CalvovioApplication
import com.ralmetra.android.dagger.modules.ActivityModule
import com.ralmetra.android.dagger.modules.CalvovioModule
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import dagger.Component
import javax.inject.Singleton

/**
 * Singleton bindings from CalvovioModule live as long as this component, normally the whole
 * process.
 */
@Singleton
@Component(modules = [CalvovioModule::class])
interface CalvovioComponent {
    /**
     * Each call creates a new ActivityComponent; callers must keep one per activity for
     * activity-scoped objects to be shared.
     */
    fun plus(module: ActivityModule): ActivityComponent

    fun sessionManager(): SessionManager

    fun apiManager(): ApiManager

    fun inject(application: CalvovioApplication)
}
