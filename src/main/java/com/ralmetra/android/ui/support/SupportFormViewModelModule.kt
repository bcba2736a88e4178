/*
 * Puts SupportFormViewModel's assisted factory into Dagger's map of MvRx view model factories,
 * keyed by its class, so a lookup by that class can build it.
 */
package com.ralmetra.android.ui.support

import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.MvRxViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface SupportFormViewModelModule {

    @Binds
    @IntoMap
    @MvRxViewModelKey(SupportFormViewModel::class)
    fun supportFormViewModelFactory(factory: SupportFormViewModel.Factory): AssistedMvRxViewModelFactory<*, *>
}
