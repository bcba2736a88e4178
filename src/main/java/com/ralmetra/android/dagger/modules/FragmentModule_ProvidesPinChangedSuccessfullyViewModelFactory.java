/*
 * Supplies PinChangedSuccessfullyViewModel objects by asking FragmentModule to build one from an
 * ApiManager and a SessionManager. create records the module and the two providers. Every get call
 * reads fresh values from them and forwards them to the static helper. That helper invokes the
 * module and throws on a null result, so a null view model cannot reach the injection site.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.changePIN.PinChangedSuccessfullyViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesPinChangedSuccessfullyViewModelFactory implements Factory<PinChangedSuccessfullyViewModel> {
  private final FragmentModule module;

  /**
   * Resolved on each get, not when the factory is created.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesPinChangedSuccessfullyViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PinChangedSuccessfullyViewModel get() {
    // The two provider reads happen in argument order, ApiManager first.
    return providesPinChangedSuccessfullyViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesPinChangedSuccessfullyViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesPinChangedSuccessfullyViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  public static PinChangedSuccessfullyViewModel providesPinChangedSuccessfullyViewModel(
      FragmentModule instance, ApiManager apiManager, SessionManager sessionManager) {
    // Callable directly with resolved managers; it does the same as get without the provider
    // lookups.
    return Preconditions.checkNotNullFromProvides(instance.providesPinChangedSuccessfullyViewModel(apiManager, sessionManager));
  }
}
