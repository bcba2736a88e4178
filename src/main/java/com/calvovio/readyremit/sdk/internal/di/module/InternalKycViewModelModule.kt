/*
 * Adds KycViewModel to the ViewModel provider map under its own class, so DaggerViewModelFactory
 * can create it.
 */
package com.calvovio.readyremit.sdk.internal.di.module

import androidx.lifecycle.ViewModel

import com.calvovio.readyremit.sdk.kyc.KycViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class InternalKycViewModelModule {

    @ViewModelKey(KycViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindKycViewModel(viewModel: KycViewModel): ViewModel
}
