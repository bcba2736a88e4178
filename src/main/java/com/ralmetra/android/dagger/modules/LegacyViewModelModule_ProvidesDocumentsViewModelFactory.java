/*
 * Supplies a DocumentsViewModel by resolving an adapter and an ApiManager from their providers and
 * handing both to the wrapped module's factory method. The static providesDocumentsViewModel lets
 * callers pass ready instances, while get resolves the instances fresh on each call.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.settings.document.DocumentListAdapter;
import com.ralmetra.android.ui.settings.document.DocumentsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyViewModelModule_ProvidesDocumentsViewModelFactory implements Factory<DocumentsViewModel> {
  private final LegacyViewModelModule module;

  private final Provider<DocumentListAdapter> adapterProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public LegacyViewModelModule_ProvidesDocumentsViewModelFactory(LegacyViewModelModule module,
      Provider<DocumentListAdapter> adapterProvider, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Both providers are asked on every call, the adapter first. The view model gets whatever
    // instances those providers return at that moment, and this class keeps no instance between
    // calls.
    return providesDocumentsViewModel(module, adapterProvider.get(), apiManagerProvider.get());
  }

  public static LegacyViewModelModule_ProvidesDocumentsViewModelFactory create(
      LegacyViewModelModule module, Provider<DocumentListAdapter> adapterProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new LegacyViewModelModule_ProvidesDocumentsViewModelFactory(module, adapterProvider, apiManagerProvider);
  }

  public static DocumentsViewModel providesDocumentsViewModel(LegacyViewModelModule module,
      DocumentListAdapter adapter, ApiManager apiManager) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.providesDocumentsViewModel(adapter, apiManager));
  }
}
