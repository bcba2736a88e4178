/*
 * Supplies DestinationPickerViewModel instances by resolving an ApiManager and a
 * SavedAccountsListViewAdapter and passing both to
 * LegacyViewModelModule.providesDestinationPickerViewModel. This factory gets the list adapter
 * only through its provider, so the binding behind that provider decides whether view models share
 * an adapter. Each get() repeats both lookups and builds a new view model.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.transfer.destination.DestinationPickerViewModel;
import com.ralmetra.android.ui.transfer.destination.SavedAccountsListViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LegacyViewModelModule_ProvidesDestinationPickerViewModelFactory implements Factory<DestinationPickerViewModel> {
  private final LegacyViewModelModule module;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Called adapterProvider here, while the module method names the same dependency
   * mSavedAccountsAdapter. Only the type links the two.
   */
  private final Provider<SavedAccountsListViewAdapter> adapterProvider;

  private LegacyViewModelModule_ProvidesDestinationPickerViewModelFactory(
      LegacyViewModelModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SavedAccountsListViewAdapter> adapterProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public DestinationPickerViewModel get() {
    return providesDestinationPickerViewModel(module, apiManagerProvider.get(), adapterProvider.get());
  }

  public static LegacyViewModelModule_ProvidesDestinationPickerViewModelFactory create(
      LegacyViewModelModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SavedAccountsListViewAdapter> adapterProvider) {
    return new LegacyViewModelModule_ProvidesDestinationPickerViewModelFactory(module, apiManagerProvider, adapterProvider);
  }

  public static DestinationPickerViewModel providesDestinationPickerViewModel(
      LegacyViewModelModule instance, ApiManager apiManager,
      SavedAccountsListViewAdapter adapter) {
    // Throws a NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDestinationPickerViewModel(apiManager, adapter));
  }
}
