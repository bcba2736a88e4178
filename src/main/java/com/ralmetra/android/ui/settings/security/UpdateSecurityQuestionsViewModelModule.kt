/*
 * Binds the generated assisted factory into a Dagger map keyed by the view model class, so the
 * MvRx factory lookup can create UpdateSecurityQuestionsViewModel.
 */
package com.ralmetra.android.ui.settings.security

import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.MvRxViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface UpdateSecurityQuestionsViewModelModule {

    @Binds
    @IntoMap
    @MvRxViewModelKey(UpdateSecurityQuestionsViewModel::class)
    fun updateSecurityQuestionsViewModelFactory(factory: UpdateSecurityQuestionsViewModel.Factory): AssistedMvRxViewModelFactory<*, *>

}
