/*
 * Dagger module that adds AuthenticationViewModel.Factory to a multibound map of
 * AssistedMvRxViewModelFactory entries, keyed by the AuthenticationViewModel class, so a lookup by
 * that view model class yields this factory.
 */
package com.ralmetra.android.ui.auth

import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.MvRxViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface AuthenticationViewModelModule {
    @Binds
    @IntoMap
    @MvRxViewModelKey(AuthenticationViewModel::class)
    fun bindsAuthenticationViewModelFactory(factory: AuthenticationViewModel.Factory):
            AssistedMvRxViewModelFactory<*, *>
}
