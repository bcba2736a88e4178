/*
 * Adapts ActivityModule.provideBankTransfer to Dagger's Factory interface. Each get() pulls a
 * SessionManager from its provider and delegates to the module, so every call yields a fresh
 * BankTransfer.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.BankTransfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityModule_ProvideBankTransferFactory implements Factory<BankTransfer> {
  private final ActivityModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private ActivityModule_ProvideBankTransferFactory(ActivityModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BankTransfer get() {
    return provideBankTransfer(module, sessionManagerProvider.get());
  }

  public static ActivityModule_ProvideBankTransferFactory create(ActivityModule module,
      Provider<SessionManager> sessionManagerProvider) {
    return new ActivityModule_ProvideBankTransferFactory(module, sessionManagerProvider);
  }

  public static BankTransfer provideBankTransfer(ActivityModule instance,
      SessionManager sessionManager) {
    // A null from the module method makes checkNotNullFromProvides throw instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideBankTransfer(sessionManager));
  }
}
