/*
 * Registers Android injectors for ReadyRemitActivity and BaseActivity. Each gets its own
 * subcomponent that carries ReadyRemitActivityModule, so either activity can inject
 * SettingsFragmentAdapter.
 */
package com.calvovio.readyremit.sdk.internal.di.module

import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.calvovio.readyremit.sdk.ui.base.BaseActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {

    @ContributesAndroidInjector(
        modules = [ReadyRemitActivityModule::class],
    )
    internal abstract fun contributeInitialActivityInjector(): ReadyRemitActivity

    @ContributesAndroidInjector(
        modules = [ReadyRemitActivityModule::class],
    )
    internal abstract fun contributeInitialBaseActivityInjector(): BaseActivity
}
