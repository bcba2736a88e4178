/*
 * Binds the view model's assisted Factory into Dagger's map of AssistedMvRxViewModelFactory
 * entries, keyed by the StartSupportConversationViewModel class.
 */
package com.ralmetra.android.ui.support.conversation

import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.MvRxViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface StartSupportConversationViewModelModule {
    @Binds
    @IntoMap
    @MvRxViewModelKey(StartSupportConversationViewModel::class)
    fun startSupportConversationViewModelFactory(
        factory: StartSupportConversationViewModel.Factory
    ): AssistedMvRxViewModelFactory<*, *>
}
