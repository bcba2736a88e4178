/*
 * Supplies TransactionAdapter instances by passing the SessionManager from its provider to
 * LegacyViewModelModule.providesTransactionAdapter, which builds a new adapter on each call. In
 * the module, this adapter is the third input to both the history and dashboard view models. Since
 * the binding carries no scope, each of them receives a separate adapter.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transactions.TransactionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LegacyViewModelModule_ProvidesTransactionAdapterFactory implements Factory<TransactionAdapter> {
  private final LegacyViewModelModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private LegacyViewModelModule_ProvidesTransactionAdapterFactory(LegacyViewModelModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TransactionAdapter get() {
    return providesTransactionAdapter(module, sessionManagerProvider.get());
  }

  public static LegacyViewModelModule_ProvidesTransactionAdapterFactory create(
      LegacyViewModelModule module, Provider<SessionManager> sessionManagerProvider) {
    return new LegacyViewModelModule_ProvidesTransactionAdapterFactory(module, sessionManagerProvider);
  }

  public static TransactionAdapter providesTransactionAdapter(LegacyViewModelModule instance,
      SessionManager sessionManager) {
    // A null adapter from the module would raise a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionAdapter(sessionManager));
  }
}
