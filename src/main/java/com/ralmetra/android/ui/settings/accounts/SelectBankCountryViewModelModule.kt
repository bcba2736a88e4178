/*
 * Registers the Factory in Dagger's multibound map, keyed by the view model class, so the MvRx
 * factory lookup can create SelectBankCountryViewModel.
 */
package com.ralmetra.android.ui.settings.accounts

import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.MvRxViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface SelectBankCountryViewModelModule {

  @Binds
  @IntoMap
  @MvRxViewModelKey(SelectBankCountryViewModel::class)
  fun selectBankCountryViewModelFactory(factory: SelectBankCountryViewModel.Factory)
    : AssistedMvRxViewModelFactory<*, *>

}
