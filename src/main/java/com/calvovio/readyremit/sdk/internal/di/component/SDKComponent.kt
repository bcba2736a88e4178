/*
 * Builds the SDK's singleton-scoped Dagger graph from the listed modules. A caller hands in the
 * Application and the ReadyRemitEnvironment through the builder and builds the component. It then
 * either injects an SDKInjector or reads LogEventUseCase directly.
 */
package com.calvovio.readyremit.sdk.internal.di.component

import android.app.Application

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.internal.di.SDKInjector
import com.calvovio.readyremit.sdk.internal.di.module.ActivityModule
import com.calvovio.readyremit.sdk.internal.di.module.KycModule
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule
import com.calvovio.readyremit.sdk.internal.di.module.ViewModelModule
import com.calvovio.readyremit.sdk.new_arch.di.APIModule
import com.calvovio.readyremit.sdk.new_arch.di.ErrorMapperModule
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

/**
 * Singleton-scoped providers, such as the OkHttpClient and the coroutine scope, live once per
 * instance of this component.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        SDKModule::class,
        APIModule::class,
        RepositoryModule::class,
        ErrorMapperModule::class,
        UseCaseModule::class,
        ActivityModule::class,
        ViewModelModule::class,
        KycModule::class
    ]
)
interface SDKComponent {
    @Component.Builder
    interface Builder {
        /**
         * Both bind calls are needed before build(), because Dagger rejects a build that leaves
         * either instance unset.
         */
        @BindsInstance
        fun bindApplication(application: Application): Builder

        @BindsInstance
        fun bindEnvironment(environment: ReadyRemitEnvironment): Builder

        fun build(): SDKComponent
    }

    fun inject(injector: SDKInjector)

    fun logEventUseCase(): LogEventUseCase
}
