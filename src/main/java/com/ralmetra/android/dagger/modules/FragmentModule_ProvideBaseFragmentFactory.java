/*
 * Supplies a Fragment to Dagger by calling FragmentModule.provideBaseFragment on every get call
 * and rejecting a null result.
 */
package com.ralmetra.android.dagger.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideBaseFragmentFactory implements Factory<Fragment> {
  private final FragmentModule module;

  private FragmentModule_ProvideBaseFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return provideBaseFragment(module);
  }

  public static FragmentModule_ProvideBaseFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideBaseFragmentFactory(module);
  }

  /**
   * Static so a caller holding a module can skip the factory; checkNotNullFromProvides throws
   * NullPointerException when the module returns null.
   */
  public static Fragment provideBaseFragment(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseFragment());
  }
}
