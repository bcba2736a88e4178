/*
 * Binds the assisted factory of CannotAccessEmailViewModel into a Dagger map of
 * AssistedMvRxViewModelFactory entries, keyed by the view model class.
 */
package com.ralmetra.android.ui.support

import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.MvRxViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface CannotAccessEmailViewModelModule {

    @Binds
    @IntoMap
    @MvRxViewModelKey(CannotAccessEmailViewModel::class)
    fun bindsCannotAccessEmailViewModelFactory(factory: CannotAccessEmailViewModel.Factory): AssistedMvRxViewModelFactory<*, *>
}
