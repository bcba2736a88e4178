/*
 * Creates a SenderInformationViewModel each time get() is called by fetching an ApiManager and a
 * SessionManager from the injected providers and passing them to
 * FragmentModule.providesSenderInformationViewModel; no instance is kept here.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.cashpickup.SenderInformationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesSenderInformationViewModelFactory implements Factory<SenderInformationViewModel> {
  /**
   * Module whose method performs the construction; the factory only supplies its arguments.
   */
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesSenderInformationViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Both providers are consulted on every call, in argument order: ApiManager first, then
   * SessionManager.
   */
  @Override
  public SenderInformationViewModel get() {
    return providesSenderInformationViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesSenderInformationViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesSenderInformationViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * Callable without a factory instance; a null result from the module method makes
   * checkNotNullFromProvides throw a NullPointerException instead of returning it.
   */
  public static SenderInformationViewModel providesSenderInformationViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesSenderInformationViewModel(apiManager, sessionManager));
  }
}
