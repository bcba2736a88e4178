/*
 * Ties the shared view model factory to a fragment, so each SavedStateHandle is backed by that
 * fragment's registry.
 */
package com.ralmetra.android.dagger

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class FragmentViewModelFactory @Inject constructor(
    fragment: Fragment,
    viewModelFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards AssistedViewModelFactory<out ViewModel>>
) : BaseViewModelFactory(fragment, viewModelFactories)
