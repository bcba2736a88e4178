/*
 * Binds the AddBankViewModel factory into Dagger's map of MvRx view-model factories, keyed by the
 * view-model class so it can be looked up.
 */
package com.ralmetra.android.ui.settings.accounts

import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.MvRxViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface AddBankViewModelModule {
  @Binds
  @IntoMap
  @MvRxViewModelKey(AddBankViewModel::class)
  fun addBankViewModelFactory(
    factory: AddBankViewModel.Factory
  ): AssistedMvRxViewModelFactory<*, *>
}
