/*
 * Base fragment that injects its dependencies when attached and supplies the injected factory as
 * the default for view models, so its view models are built through dependency injection.
 */
package com.calvovio.readyremit.sdk.ui.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvovio.readyremit.sdk.internal.di.SDKInjection
import javax.inject.Inject

internal abstract class ComposeToFragmentAdapter : Fragment() {

    @Inject
    lateinit var daggerViewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting in onAttach, before onCreate, sets the factory before any view-model lookup.
        SDKInjection.inject(this)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = daggerViewModelFactory
}
