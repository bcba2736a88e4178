/*
 * Binds the assisted factory into a Dagger map keyed by the view model class, so the shared MvRx
 * factory can find it when creating ExternalWesternUnionViewModel.
 */
package com.ralmetra.android.ui.transfer.external

import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.MvRxViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ExternalWesternUnionViewModelModule {
    @MvRxViewModelKey(ExternalWesternUnionViewModel::class)
    @Binds
    @IntoMap
    fun externalWesternUnionViewModelFactory(factory: ExternalWesternUnionViewModel.Factory): AssistedMvRxViewModelFactory<*, *>
}
