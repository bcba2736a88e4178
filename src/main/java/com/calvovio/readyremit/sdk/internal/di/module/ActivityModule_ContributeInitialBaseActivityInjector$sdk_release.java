/*
 * Binds a subcomponent factory for BaseActivity into the class-keyed injector map, so injection
 * requested for an object whose runtime class is exactly BaseActivity resolves through this entry
 * and installs ReadyRemitActivityModule.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.ui.base.BaseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributeInitialBaseActivityInjector$sdk_release.BaseActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeInitialBaseActivityInjector$sdk_release {
  private ActivityModule_ContributeInitialBaseActivityInjector$sdk_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(BaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseActivitySubcomponent.Factory builder);

  /**
   * Both this subcomponent and the ReadyRemitActivity one list ReadyRemitActivityModule, so a
   * change to that module affects both activity classes.
   */
  @Subcomponent(modules = ReadyRemitActivityModule.class)
  public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseActivity> {}
  }
}
