/*
 * Creates the LegacyAddBankViewModel for Dagger through
 * FragmentModule.providesLegacyAddBankViewModel, feeding it an ApiManager and a SessionManager.
 * The factory holds the module and both providers. get fetches the two managers, in that order,
 * and calls the static helper. The helper can also be used directly with instances already in
 * hand, and it throws on a null result.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.accounts.LegacyAddBankViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvidesLegacyAddBankViewModelFactory implements Factory<LegacyAddBankViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public FragmentModule_ProvidesLegacyAddBankViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LegacyAddBankViewModel get() {
    // The view model is built by the module on every call. Whether two injections share one view
    // model depends on how the component wraps this factory, not on this class.
    return providesLegacyAddBankViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesLegacyAddBankViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesLegacyAddBankViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  public static LegacyAddBankViewModel providesLegacyAddBankViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager) {
    // checkNotNull turns a null from the module into a NullPointerException with this message,
    // naming the broken non-@Nullable @Provides contract.
    return Preconditions.checkNotNull(instance.providesLegacyAddBankViewModel(apiManager, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
