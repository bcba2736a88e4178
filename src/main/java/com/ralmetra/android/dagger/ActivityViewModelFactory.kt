/*
 * Ties the shared view model factory to an activity, so each SavedStateHandle is backed by that
 * activity's saved state registry.
 */
package com.ralmetra.android.dagger

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class ActivityViewModelFactory @Inject constructor(
    activity: ComponentActivity,
    viewModelFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards AssistedViewModelFactory<out ViewModel>>
) : BaseViewModelFactory(activity, viewModelFactories)
