/*
 * Dagger module that adds FaceCheckViewModel's assisted factory to the multibound map of MvRx view
 * model factories.
 */
package com.ralmetra.android.ui.facecheck.enrollment

import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.MvRxViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Puts the assisted factory into the map keyed by view model class, so the shared MvRx factory can
 * create this view model with its initial state.
 */
@Module
interface FaceCheckViewModelModule {
    /**
     * The key must be the exact view model class that the shared factory looks up, or no entry is
     * found.
     */
    @MvRxViewModelKey(FaceCheckViewModel::class)
    @Binds
    @IntoMap
    fun bindsFaceCheckViewModelFactory(factory: FaceCheckViewModel.Factory): AssistedMvRxViewModelFactory<*, *>
}
