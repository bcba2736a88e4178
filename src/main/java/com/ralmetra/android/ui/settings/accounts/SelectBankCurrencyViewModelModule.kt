/*
 * Registers SelectBankCurrencyViewModel.Factory in Dagger's map of assisted MvRx factories, keyed
 * by the view model class, so it can be looked up by that class.
 */
package com.ralmetra.android.ui.settings.accounts

import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.MvRxViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface SelectBankCurrencyViewModelModule {
    @Binds
    @IntoMap
    @MvRxViewModelKey(SelectBankCurrencyViewModel::class)
    fun selectBankCurrencyViewModelFactory(factory: SelectBankCurrencyViewModel.Factory):
            AssistedMvRxViewModelFactory<*, *>
}
