/*
 * Creates view models from a map of per-class assisted factories and passes each one a
 * SavedStateHandle from the owner's saved state registry. Subclasses supply the owner, and no
 * default arguments are given.
 */
package com.ralmetra.android.dagger

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

abstract class BaseViewModelFactory(
    savedStateRegistryOwner: SavedStateRegistryOwner,
    private val viewModelFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards AssistedViewModelFactory<out ViewModel>>
) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, null) {

    /**
     * Takes the first map entry whose key is viewModelClass or a subclass of it, so a request for
     * a base type matches any bound subtype. If nothing matches, checkNotNull throws
     * IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, viewModelClass: Class<T>, savedStateHandle: SavedStateHandle): T {
        return checkNotNull(viewModelFactories.entries.firstOrNull { viewModelClass.isAssignableFrom(it.key) }?.value?.create(savedStateHandle)) {
            "Could not find factory binding for $viewModelClass"
        } as T
    }
}
