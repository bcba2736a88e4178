/*
 * Adds SettingsFragmentAdapter to the class-keyed map of injector factories, so a dispatching
 * injector can build a subcomponent for it and inject its members.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.settings.SettingsFragmentAdapter;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReadyRemitActivityModule_ContributeSettingsFragment.SettingsFragmentAdapterSubcomponent.class
)
public abstract class ReadyRemitActivityModule_ContributeSettingsFragment {
  private ReadyRemitActivityModule_ContributeSettingsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SettingsFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentAdapterSubcomponent.Factory builder);

  /**
   * Unlike the activity subcomponents, this one lists no modules, so it can only satisfy bindings
   * from its parent component and the adapter instance itself.
   */
  @Subcomponent
  public interface SettingsFragmentAdapterSubcomponent extends AndroidInjector<SettingsFragmentAdapter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragmentAdapter> {}
  }
}
