/*
 * Registers a per-activity subcomponent for ReadyRemitActivity by binding its factory into a map
 * keyed by the activity class. A DispatchingAndroidInjector can then look up an activity's class
 * and build a subcomponent that uses ReadyRemitActivityModule.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributeInitialActivityInjector$sdk_release.ReadyRemitActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeInitialActivityInjector$sdk_release {
  /**
   * The module is only read through its annotations and is never instantiated, so the constructor
   * is private.
   */
  private ActivityModule_ContributeInitialActivityInjector$sdk_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(ReadyRemitActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReadyRemitActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ReadyRemitActivityModule.class)
  public interface ReadyRemitActivitySubcomponent extends AndroidInjector<ReadyRemitActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReadyRemitActivity> {}
  }
}
