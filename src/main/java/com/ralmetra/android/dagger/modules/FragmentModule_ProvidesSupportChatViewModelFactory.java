/*
 * Constructs SupportChatViewModel objects through FragmentModule.providesSupportChatViewModel,
 * supplying an ApiManager and a SessionManager fetched from providers at the moment get() runs.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.support.SupportChatViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesSupportChatViewModelFactory implements Factory<SupportChatViewModel> {
  /**
   * Module holding the construction logic; it is fixed when the factory is created.
   */
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesSupportChatViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Each call fetches from both providers, ApiManager first, and asks the module for a result;
   * nothing is stored.
   */
  @Override
  public SupportChatViewModel get() {
    return providesSupportChatViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  /**
   * The private constructor leaves this as the only way to create the factory.
   */
  public static FragmentModule_ProvidesSupportChatViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesSupportChatViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null from the module with a NullPointerException.
   */
  public static SupportChatViewModel providesSupportChatViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesSupportChatViewModel(apiManager, sessionManager));
  }
}
