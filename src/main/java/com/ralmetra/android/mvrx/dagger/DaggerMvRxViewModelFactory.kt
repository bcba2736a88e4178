/*
 * Mavericks factory that builds view models through factories that Dagger provides. create gathers
 * the factory maps from the fragment's component and from the activity's component, then picks the
 * entry for viewModelClass. It calls that entry with the initial state. If neither map holds the
 * class, it throws IllegalStateException.
 */
package com.ralmetra.android.mvrx.dagger

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.ralmetra.android.mvrx.MvRxFragment
import com.ralmetra.android.mvrx.MvRxViewModel
import com.ralmetra.android.ui.base.BaseActivity

abstract class DaggerMvRxViewModelFactory<VM : MvRxViewModel<S>, S : MavericksState>(
    private val viewModelClass: Class<out MvRxViewModel<S>>
) : MavericksViewModelFactory<VM, S> {

    @Suppress("UNCHECKED_CAST")
    override fun create(
        viewModelContext: ViewModelContext,
        state: S
    ): VM {
        // This is non-null only for a fragment context. The fragment must be an MvRxFragment, or
        // the cast throws.
        val fragmentFactories = (viewModelContext as? FragmentViewModelContext)
            ?.fragment
            ?.let { it as MvRxFragment }
            ?.fragmentComponent
            ?.mvRxViewModelFactories()
        // The activity must be a BaseActivity, or the cast throws.
        val activityFactories = (viewModelContext.activity as BaseActivity)
            .activityComponent
            .mvRxViewModelFactories()
        // Fragment-scoped factories take precedence over activity-scoped ones.
        val factory = fragmentFactories?.get(viewModelClass)
            ?: activityFactories[viewModelClass]
            ?: error("Unable to find view model factory mapping for ${viewModelClass.simpleName}")
        // The entry is expected to be an AssistedMvRxViewModelFactory. For any other type the safe
        // cast gives null, and the cast to VM then throws.
        return (factory as? AssistedMvRxViewModelFactory<VM, S>)
            ?.run { create(state) } as VM
    }
}
