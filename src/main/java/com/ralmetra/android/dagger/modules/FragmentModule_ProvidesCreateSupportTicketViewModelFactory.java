/*
 * Supplies LegacyCreateSupportTicketViewModel instances by delegating to
 * FragmentModule.providesCreateSupportTicketViewModel. The factory holds the module plus providers
 * for ApiManager and SessionManager. get() reads both providers afresh on each call, so the view
 * model receives whatever those providers return at that moment.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.support.LegacyCreateSupportTicketViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesCreateSupportTicketViewModelFactory implements Factory<LegacyCreateSupportTicketViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesCreateSupportTicketViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LegacyCreateSupportTicketViewModel get() {
    return providesCreateSupportTicketViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  /**
   * This is the only way to obtain an instance, because the constructor is private. The providers
   * are stored unresolved, and nothing is fetched until get() runs.
   */
  public static FragmentModule_ProvidesCreateSupportTicketViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesCreateSupportTicketViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * A static entry point that needs no factory. If the module method returns null,
   * checkNotNullFromProvides throws NullPointerException instead of passing the null on.
   */
  public static LegacyCreateSupportTicketViewModel providesCreateSupportTicketViewModel(
      FragmentModule instance, ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesCreateSupportTicketViewModel(apiManager, sessionManager));
  }
}
