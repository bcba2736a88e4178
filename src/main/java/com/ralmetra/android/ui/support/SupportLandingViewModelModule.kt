/*
 * Puts SupportLandingViewModel's assisted factory into Dagger's map of MvRx view model factories,
 * keyed by its class, so the companion factory can build it.
 */
package com.ralmetra.android.ui.support

import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.MvRxViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface SupportLandingViewModelModule {

    @Binds
    @IntoMap
    @MvRxViewModelKey(SupportLandingViewModel::class)
    fun supportLandingViewModelFactory(factory: SupportLandingViewModel.Factory): AssistedMvRxViewModelFactory<*, *>
}
