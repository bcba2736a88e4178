/*
 * Builds a DaggerViewModelFactory from a map of ViewModel classes to their providers. get fetches
 * the map from its provider and passes it to the constructor, producing a new factory on each
 * call.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerViewModelFactory_Factory implements Factory<DaggerViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public DaggerViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public DaggerViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static DaggerViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new DaggerViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Static entry point that lets a caller already holding the map skip the provider; it only
   * forwards to the constructor.
   */
  public static DaggerViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new DaggerViewModelFactory(creators);
  }
}
