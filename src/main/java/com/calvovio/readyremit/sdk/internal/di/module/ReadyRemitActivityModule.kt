/*
 * Gives SettingsFragmentAdapter its own injector inside each activity subcomponent that includes
 * this module.
 */
package com.calvovio.readyremit.sdk.internal.di.module

import com.calvovio.readyremit.sdk.new_arch.features.settings.SettingsFragmentAdapter

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ReadyRemitActivityModule {

    @ContributesAndroidInjector
    internal abstract fun contributeSettingsFragment(): SettingsFragmentAdapter
}
