/*
 * Lets the dependency graph produce the support-category assisted factory from a single
 * SupportCategoryLoader Provider. That Provider is kept and passed on without being resolved.
 */
package com.ralmetra.android.ui.support;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSupportCategoryViewModel_AssistedFactory_Factory implements Factory<SelectSupportCategoryViewModel_AssistedFactory> {
  private final Provider<SelectSupportCategoryViewModel.SupportCategoryLoader> categoryLoaderProvider;

  public SelectSupportCategoryViewModel_AssistedFactory_Factory(
      Provider<SelectSupportCategoryViewModel.SupportCategoryLoader> categoryLoaderProvider) {
    this.categoryLoaderProvider = categoryLoaderProvider;
  }

  /**
   * Builds a new assisted factory on each call through newInstance. The loader is fetched only
   * later, in that factory's create.
   */
  @Override
  public SelectSupportCategoryViewModel_AssistedFactory get() {
    return newInstance(categoryLoaderProvider);
  }

  public static SelectSupportCategoryViewModel_AssistedFactory_Factory create(
      Provider<SelectSupportCategoryViewModel.SupportCategoryLoader> categoryLoaderProvider) {
    return new SelectSupportCategoryViewModel_AssistedFactory_Factory(categoryLoaderProvider);
  }

  /**
   * Static construction path that works without a Factory instance.
   */
  public static SelectSupportCategoryViewModel_AssistedFactory newInstance(
      Provider<SelectSupportCategoryViewModel.SupportCategoryLoader> categoryLoaderProvider) {
    return new SelectSupportCategoryViewModel_AssistedFactory(categoryLoaderProvider);
  }
}
