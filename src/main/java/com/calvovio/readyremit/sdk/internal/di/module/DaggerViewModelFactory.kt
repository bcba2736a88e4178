/*
 * Creates ViewModels from the Dagger-built map that pairs each ViewModel class with its provider.
 */
package com.calvovio.readyremit.sdk.internal.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class DaggerViewModelFactory @Inject constructor(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST", "TooGenericExceptionCaught")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = creators[modelClass]

        if (creator == null) {
            // When no key matches exactly, this takes the first entry whose key is a subclass of
            // the requested class. For example, a request for a superclass of KycViewModel gets
            // KycViewModel's provider.
            creator = creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
                ?: throw IllegalArgumentException("unknown model class $modelClass")
        }

        try {
            return creator.get() as T
        } catch (e: Exception) {
            // Any exception thrown by the provider reaches the caller wrapped in a
            // RuntimeException.
            throw RuntimeException(e)
        }
    }
}
