package com.calvovio.readyremit.sdk.internal.di

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ContentProvider

import androidx.fragment.app.Fragment

import dagger.android.HasAndroidInjector

/**
 * Utility object which provides a simplified interface for injecting dependencies into an object
 * which contains injectable fields, e.g. an Activity.
 *
 * Most injections can be invoked from the subject object's onCreate method, e.g.
 *
 * override fun onCreate(savedInstanceState: Bundle?) {
 *     SDKInjection.inject(this)
 * }
 *
 * Fragments are injected by the closest parent Fragment or the hosting Activity which implements
 * HasAndroidInjector; if none does, the SDKInjector instance is used.
 */
object SDKInjection {

    fun inject(activity: Activity) {
        inject(activity, SDKInjector.INSTANCE)
    }

    /**
     * Fragments resolve their injector by walking the hierarchy rather than using the singleton
     * directly.
     */
    fun inject(fragment: Fragment) {
        inject(fragment, findAndroidInjectorOwnerFor(fragment))
    }

    fun inject(service: Service) {
        inject(service, SDKInjector.INSTANCE)
    }

    fun inject(contentProvider: ContentProvider) {
        inject(contentProvider, SDKInjector.INSTANCE)
    }

    fun inject(receiver: BroadcastReceiver) {
        inject(receiver, SDKInjector.INSTANCE)
    }

    /**
     * Checks the nearest parent first, then each ancestor, so the closest owner wins; then the
     * hosting Activity, finally SDKInjector.INSTANCE.
     */
    private fun findAndroidInjectorOwnerFor(fragment: Fragment): HasAndroidInjector {
        var parentFragment = fragment.parentFragment
        while (parentFragment != null) {
            if (parentFragment is HasAndroidInjector) {
                return parentFragment
            }
            parentFragment = parentFragment.parentFragment
        }

        // A detached fragment has a null activity and falls through to the singleton.
        return fragment.activity as? HasAndroidInjector ?: SDKInjector.INSTANCE
    }

    /**
     * Every public overload lands here; SDKInjector.INSTANCE throws if initialize has not been
     * called.
     */
    private fun inject(target: Any, androidInjectorOwner: HasAndroidInjector) {
        androidInjectorOwner.androidInjector().inject(target)
    }
}
