/*
 * Dagger module that binds the assisted Factory into a map of AssistedMvRxViewModelFactory, keyed
 * by SelectSupportCategoryViewModel's class, so the view model can be created with its injected
 * loader.
 */
package com.ralmetra.android.ui.support

import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.MvRxViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface SelectSupportCategoryViewModelModule {

    @Binds
    @IntoMap
    @MvRxViewModelKey(SelectSupportCategoryViewModel::class)
    fun selectSupportCategoryViewModelFactory(
        factory: SelectSupportCategoryViewModel.Factory
    ): AssistedMvRxViewModelFactory<*, *>
}
