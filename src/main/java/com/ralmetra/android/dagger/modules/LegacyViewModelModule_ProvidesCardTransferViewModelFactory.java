/*
 * Supplies CardTransferViewModel instances by handing a SessionManager to
 * LegacyViewModelModule.providesCardTransferViewModel. That module method calls the constructor
 * directly and has no scope. So every get() yields a new view model, built on whatever
 * SessionManager the provider returns at that moment.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.card.CardTransferViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LegacyViewModelModule_ProvidesCardTransferViewModelFactory implements Factory<CardTransferViewModel> {
  private final LegacyViewModelModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private LegacyViewModelModule_ProvidesCardTransferViewModelFactory(LegacyViewModelModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CardTransferViewModel get() {
    return providesCardTransferViewModel(module, sessionManagerProvider.get());
  }

  public static LegacyViewModelModule_ProvidesCardTransferViewModelFactory create(
      LegacyViewModelModule module, Provider<SessionManager> sessionManagerProvider) {
    return new LegacyViewModelModule_ProvidesCardTransferViewModelFactory(module, sessionManagerProvider);
  }

  public static CardTransferViewModel providesCardTransferViewModel(LegacyViewModelModule instance,
      SessionManager sessionManager) {
    // checkNotNullFromProvides turns a null result into a NullPointerException. With the module
    // method as written the result is never null, because it always returns a newly constructed
    // object.
    return Preconditions.checkNotNullFromProvides(instance.providesCardTransferViewModel(sessionManager));
  }
}
