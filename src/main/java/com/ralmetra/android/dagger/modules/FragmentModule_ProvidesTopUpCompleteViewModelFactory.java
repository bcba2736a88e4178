/*
 * Creates TopUpCompleteViewModel instances from a single SessionManager, fetched from its provider
 * when get() runs and passed to FragmentModule.providesTopUpCompleteViewModel.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.topup.TopUpCompleteViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesTopUpCompleteViewModelFactory implements Factory<TopUpCompleteViewModel> {
  private final FragmentModule module;

  /**
   * Only dependency besides the module; no ApiManager is involved in this view model's
   * construction.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesTopUpCompleteViewModelFactory(FragmentModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Each call resolves the SessionManager and asks the module again; nothing is stored between
   * calls.
   */
  @Override
  public TopUpCompleteViewModel get() {
    return providesTopUpCompleteViewModel(module, sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesTopUpCompleteViewModelFactory create(FragmentModule module,
      Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesTopUpCompleteViewModelFactory(module, sessionManagerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static TopUpCompleteViewModel providesTopUpCompleteViewModel(FragmentModule instance,
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesTopUpCompleteViewModel(sessionManager));
  }
}
