/*
 * Builds a SenderDetailsViewModel on demand: get() resolves an ApiManager and a SessionManager
 * from their providers and hands both to the FragmentModule method that constructs the view model,
 * caching nothing between calls.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.visa_master_card.senderdetails.SenderDetailsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesSenderDetailsViewModelFactory implements Factory<SenderDetailsViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesSenderDetailsViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Arguments are evaluated left to right, so the ApiManager provider is asked before the
   * SessionManager provider.
   */
  @Override
  public SenderDetailsViewModel get() {
    return providesSenderDetailsViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static FragmentModule_ProvidesSenderDetailsViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesSenderDetailsViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * caller never receives null.
   */
  public static SenderDetailsViewModel providesSenderDetailsViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesSenderDetailsViewModel(apiManager, sessionManager));
  }
}
