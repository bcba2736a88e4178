/*
 * Dagger factory for FragmentViewModelFactory, pairing a Fragment with the map of assisted
 * factories keyed by ViewModel class. create stores the two Providers, and get reads them.
 */
package com.ralmetra.android.dagger;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentViewModelFactory_Factory implements Factory<FragmentViewModelFactory> {
  private final Provider<Fragment> fragmentProvider;

  // Values are AssistedViewModelFactory instances, looked up by the ViewModel class they build.
  private final Provider<Map<Class<? extends ViewModel>, AssistedViewModelFactory<? extends ViewModel>>> viewModelFactoriesProvider;

  private FragmentViewModelFactory_Factory(Provider<Fragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, AssistedViewModelFactory<? extends ViewModel>>> viewModelFactoriesProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoriesProvider = viewModelFactoriesProvider;
  }

  @Override
  public FragmentViewModelFactory get() {
    // Providers are read at call time, so each get returns a new FragmentViewModelFactory for
    // whichever Fragment the provider yields then.
    return newInstance(fragmentProvider.get(), viewModelFactoriesProvider.get());
  }

  public static FragmentViewModelFactory_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, AssistedViewModelFactory<? extends ViewModel>>> viewModelFactoriesProvider) {
    return new FragmentViewModelFactory_Factory(fragmentProvider, viewModelFactoriesProvider);
  }

  // Skips the providers when the caller already holds both values; get also routes through here.
  public static FragmentViewModelFactory newInstance(Fragment fragment,
      Map<Class<? extends ViewModel>, AssistedViewModelFactory<? extends ViewModel>> viewModelFactories) {
    return new FragmentViewModelFactory(fragment, viewModelFactories);
  }
}
