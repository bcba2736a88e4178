/*
 * Holds a process-wide injector whose DispatchingAndroidInjector and SDKComponent come from a
 * Dagger component built from an Application and a ReadyRemitEnvironment. initialize must run
 * before INSTANCE or sdkComponent is read, or those getters throw IllegalArgumentException. Each
 * initialize call replaces the instance with one backed by a newly built component, and flush
 * clears it.
 */
package com.calvovio.readyremit.sdk.internal.di

import android.app.Application

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment
import com.calvovio.readyremit.sdk.internal.di.component.DaggerSDKComponent
import com.calvovio.readyremit.sdk.internal.di.component.SDKComponent

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

/**
 * Class responsible for injecting dependencies via SDKComponent. This class is exposed as a singleton
 * via SDKInjection.
 *
 * To run successfully, this class must first be initialized with an Application and a ReadyRemitEnvironment.
 */
class SDKInjector private constructor() : HasAndroidInjector {

    /**
     * Set when component.inject runs in createInstance; androidInjector returns this field.
     */
    @Inject
    lateinit var sdkAndroidInjector: DispatchingAndroidInjector<Any>

    private lateinit var _component: SDKComponent

    override fun androidInjector(): AndroidInjector<Any> = sdkAndroidInjector

    internal companion object {

        private val instanceLock = Any()
        @Volatile private var instance: SDKInjector? = null

        val INSTANCE: SDKInjector
            get() {
                // Takes the same lock as initialize, so a reader never sees the instance while it
                // is being replaced.
                return synchronized(instanceLock) {
                    instance ?: throw IllegalArgumentException("SDK dependency injection has not been initialized.")
                }
            }

        val sdkComponent: SDKComponent
            get() = INSTANCE._component

        fun initialize(application: Application, environment: ReadyRemitEnvironment) {
            synchronized(instanceLock) {
                instance = createInstance(application, environment)
            }
        }

        private fun createInstance(application: Application, environment: ReadyRemitEnvironment): SDKInjector {
            val injector = SDKInjector()
            val component = DaggerSDKComponent.builder()
                .bindApplication(application)
                .bindEnvironment(environment)
                .build()

            component.inject(injector)
            // The component is stored after injection, and the instance is published only after
            // createInstance returns, so sdkComponent never reads an unset field.
            injector._component = component
            return injector
        }

        internal fun flush() {
            // After this, INSTANCE throws until initialize runs again.
            instance = null
        }
    }
}
