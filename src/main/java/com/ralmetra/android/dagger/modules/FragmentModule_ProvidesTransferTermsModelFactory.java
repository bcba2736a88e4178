/*
 * Builds a BankTransferTermsViewModel, returned by the module's providesTransferTermsModel method,
 * from an ApiManager and a SessionManager resolved from providers whenever get() is called.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.bank.BankTransferTermsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesTransferTermsModelFactory implements Factory<BankTransferTermsViewModel> {
  private final FragmentModule module;

  /**
   * Providers, not instances, so both managers are looked up per call.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesTransferTermsModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * ApiManager is fetched first, then SessionManager, following argument order; the module is
   * asked again on each call.
   */
  @Override
  public BankTransferTermsViewModel get() {
    return providesTransferTermsModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  /**
   * The private constructor leaves this as the factory's only entry point.
   */
  public static FragmentModule_ProvidesTransferTermsModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesTransferTermsModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
   * result is never null.
   */
  public static BankTransferTermsViewModel providesTransferTermsModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransferTermsModel(apiManager, sessionManager));
  }
}
